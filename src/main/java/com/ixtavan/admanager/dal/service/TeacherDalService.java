/*
 * Data-access service that fetches a Teacher by number or user id and maps an int id to its long
 * number.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.Teacher;

public interface TeacherDalService {
    Teacher getInfoByNumber(Long teacherNumber);
    Teacher getInfoByUserId(Integer userId);
    long getNumberById(int id);
}
