/*
 * Data-access service for video courses: list by teacher id, fetch by id or number, resolve a
 * number to an id, and list String values by user id.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.VideoCoursePo;

import java.util.List;

public interface VideoCourseDalService {
    List<VideoCoursePo> findVideoCourseList(int teacherId);

    VideoCoursePo getInfoById(int courseId);

    int getIdByNumber(long courseNumber);

    VideoCoursePo getInfoByNumber(long courseNumber);

    List<String> findVideoCourseSubjectByTeacherUserId(Integer userId);
}
