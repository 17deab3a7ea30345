/*
 * Data-access service that resolves a course number to its int id and fetches an OrgCoursePo by
 * either id or number.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.OrgCoursePo;

public interface OrgCourseDalService {
    int courseIdByNumber(long courseNumber);
    OrgCoursePo getInfoById(int courseId);
    OrgCoursePo getInfoByNumber(long courseNumber);
}
