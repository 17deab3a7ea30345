/*
 * MyBatis mapper for OrgCoursePo rows: create, read, update and delete by key with a WithBLOBs
 * update variant, an id lookup by number, and a full record lookup by number.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.OrgCoursePo;

import org.springframework.stereotype.Component;

@Component("orgCourseMapper")
public interface OrgCourseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(OrgCoursePo record);

    int insertSelective(OrgCoursePo record);

    OrgCoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrgCoursePo record);

    int updateByPrimaryKeyWithBLOBs(OrgCoursePo record);

    int updateByPrimaryKey(OrgCoursePo record);

	int getIdByNumber(long number);

	OrgCoursePo getInfoByNumber(long number);
}
