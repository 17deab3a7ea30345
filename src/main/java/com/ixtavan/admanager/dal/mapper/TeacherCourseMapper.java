/*
 * Mapper interface for TeacherCoursePo rows with primary-key insert, select, update and delete,
 * and a lookup of Integer values by teacher user id.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.TeacherCoursePo;

import java.util.List;

import org.springframework.stereotype.Component;

@Component("teacherCourseMapper")
public interface TeacherCourseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TeacherCoursePo record);

    int insertSelective(TeacherCoursePo teacherCoursePo);

    TeacherCoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TeacherCoursePo record);

    int updateByPrimaryKey(TeacherCoursePo record);

    /**
     * Has the same name and signature as the method in TeacherClassCourseMapper but is declared
     * separately on this mapper.
     */
    List<Integer> findClassCourseSubjectByTeacherUserId(Integer teacherUserId);
}
