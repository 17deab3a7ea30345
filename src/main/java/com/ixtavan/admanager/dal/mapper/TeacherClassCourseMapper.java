/*
 * MyBatis mapper for TeacherClassCoursePo rows that adds lookups by course number and by teacher
 * user id to the primary-key operations.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.TeacherClassCoursePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("teacherClassCourseMapper")
public interface TeacherClassCourseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TeacherClassCoursePo record);

    int insertSelective(TeacherClassCoursePo teacherclasscourse);

    TeacherClassCoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TeacherClassCoursePo record);

    int updateByPrimaryKey(TeacherClassCoursePo record);

    /**
     * 根据教师id获取课程列表
     * @param teacherId
     * @param endTime
     */
    List<TeacherClassCoursePo> findClassCourseListByTeacherId(@Param("userId") int teacherId, @Param("endTime") String endTime);

    /**
     * Returns a primitive int, so the course number resolves to a single id value.
     */
    int getIdByNumber(long courseNumber);

    TeacherClassCoursePo getInfoByNumber(long courseNumber);

    /**
     * Returns one Integer per result row and is keyed by the teacher's user id.
     */
    List<Integer> findClassCourseSubjectByTeacherUserId(Integer teacherUserId);
}
