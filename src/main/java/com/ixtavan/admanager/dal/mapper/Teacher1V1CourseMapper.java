/*
 * Mapper interface for Teacher1V1CoursePo rows: insert, select, update and delete by primary key,
 * plus a lookup of one row by its course number.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.Teacher1V1CoursePo;

import org.springframework.stereotype.Component;

@Component("teacher1V1CourseMapper")
public interface Teacher1V1CourseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Teacher1V1CoursePo record);

    int insertSelective(Teacher1V1CoursePo teacher1v1Course);

    Teacher1V1CoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(Teacher1V1CoursePo record);

    int updateByPrimaryKey(Teacher1V1CoursePo record);

    /**
     * Looks up by a long course number rather than the Integer primary key.
     */
    Teacher1V1CoursePo getInfoByNumber(long courseNumber);
}
