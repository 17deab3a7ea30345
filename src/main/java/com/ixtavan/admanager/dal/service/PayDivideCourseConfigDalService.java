/*
 * Data-access service for PayDivideCourseConfig: status update and lookup for one course number,
 * and an insert-or-update over a list of course numbers.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.PayDivideCourseConfig;

import java.util.Date;
import java.util.List;

public interface PayDivideCourseConfigDalService {
    int updateStatus(long courseNumber, boolean existPayDivide, Date createTime);

    PayDivideCourseConfig selectByCourseNumber(long courseNumber);

    /**
     * Takes a list of course numbers, while the other two methods take one.
     */
    int insertOrUpdate(List<Long> courseNumber, int payH5, long createId, int payDivideFlag);
}
