/*
 * Data-access service for DivideCoursePo records: reads a counted batch keyed on update time, the
 * minimum update time, and records for a list of course numbers.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.DivideCoursePo;

import java.util.Date;
import java.util.List;

public interface DivideCourseDalService {
    List<DivideCoursePo> findDivideCourseByMaxThanUpdateTimeAndCount(Date updateTime, int count);
    Date getMinUpdateTime();

    List<DivideCoursePo> selectByCourseNum(List<Long> courseNumbers);
}
