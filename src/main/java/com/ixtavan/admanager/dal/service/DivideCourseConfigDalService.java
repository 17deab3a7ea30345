/*
 * Data-access service that inserts or updates a BigDecimal share and share max price for a course
 * number.
 */
package com.ixtavan.admanager.dal.service;

import java.math.BigDecimal;

public interface DivideCourseConfigDalService {
    int insertOrUpdate(long courseNumber, BigDecimal share, BigDecimal shareMaxPrice);
}
