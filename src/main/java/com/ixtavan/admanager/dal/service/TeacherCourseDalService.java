/*
 * Data-access service with one lookup returning Integer values for a teacher user id.
 */
package com.ixtavan.admanager.dal.service;

import java.util.List;

public interface TeacherCourseDalService {

    List<Integer> findClassCourseSubjectByTeacherUserId(Integer teacherUserId);
}
