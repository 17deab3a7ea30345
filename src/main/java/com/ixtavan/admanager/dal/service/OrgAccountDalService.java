/*
 * Data-access service that converts between an org account's long number and its int id in both
 * directions.
 */
package com.ixtavan.admanager.dal.service;

public interface OrgAccountDalService {
    int getIdByNumber(long number);
    long getNumberById(int id);
}
