/*
 * Data-access service for teacher class courses: list by teacher id, fetch by id or number,
 * resolve a number to an id, and list Integer values by teacher user id.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.TeacherClassCoursePo;

import java.util.List;

public interface TeacherClassCourseDalService {
    /**
     * Takes only the teacher id; the mapper method of the same name also takes an end time.
     */
    List<TeacherClassCoursePo> findClassCourseListByTeacherId(int teacherId);

    TeacherClassCoursePo getInfoById(int courseId);

    int getIdByNumber(long courseNumber);

    TeacherClassCoursePo getInfoByNumber(long courseNumber);

    List<Integer> findClassCourseSubjectByTeacherUserId(Integer teacherUserId);

}
