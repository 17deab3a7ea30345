/*
 * MyBatis mapper for OrgAccountPo rows: create, read, update and delete by key, and number-to-id
 * and id-to-number lookups.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.OrgAccountPo;

import org.springframework.stereotype.Component;

@Component("orgAccountMapper")
public interface OrgAccountMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(OrgAccountPo record);

    int insertSelective(OrgAccountPo record);

    OrgAccountPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrgAccountPo record);

    int updateByPrimaryKey(OrgAccountPo record);

	/**
	 * With a primitive return type, MyBatis throws instead of returning null when no row matches.
	 */
	int getIdByNumber(long number);

	long getNumberById(int orgId);

}
