/*
 * MyBatis mapper for course purchase rows. CoursePurchasePoWithBLOBs carries the record for
 * inserts, key reads, and selective and WithBLOBs updates, while updateByPrimaryKey and the
 * purchase id lookup use the plain CoursePurchasePo.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.CoursePurchasePo;
import com.ixtavan.admanager.dal.po.CoursePurchasePoWithBLOBs;

import org.springframework.stereotype.Component;

@Component("coursePurchaseMapper")
public interface CoursePurchaseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(CoursePurchasePoWithBLOBs record);

    int insertSelective(CoursePurchasePoWithBLOBs record);

    CoursePurchasePoWithBLOBs selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(CoursePurchasePoWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(CoursePurchasePoWithBLOBs record);

    int updateByPrimaryKey(CoursePurchasePo record);

    CoursePurchasePo getCoursePurchaseByPurchaseId(long purchaseId);
}
