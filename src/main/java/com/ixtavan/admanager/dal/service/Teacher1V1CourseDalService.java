/*
 * Data-access service that fetches one Teacher1V1CoursePo by its long course number.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.Teacher1V1CoursePo;

public interface Teacher1V1CourseDalService {
    Teacher1V1CoursePo getInfoByNumber(long courseNumber);
}
