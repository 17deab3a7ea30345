/*
 * Data-access service for AdvertiserExpensesPo records, with lookups by user id and role or by id,
 * separate add, update and save-or-update calls, delete by id, and a paged list by org id and
 * advertiser name.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdvertiserExpensesPo;
import com.ixtavan.support.web.dto.PageDto;

import java.util.List;

public interface AdvertiserExpensesDalService {

    List<AdvertiserExpensesPo> getAdvertiserExpensesByUserIdAndRole(int userId, int role);
    
    boolean updateAdvertiserExpense(AdvertiserExpensesPo advertiserExpensesPo);
    
    boolean addAdvertiserExpense(AdvertiserExpensesPo advertiserExpensesPo);
    
    boolean saveOrUpdate(AdvertiserExpensesPo advertiserExpensesPo);
    
    AdvertiserExpensesPo getById(int id);

    List<AdvertiserExpensesPo> findAdvertiserExpenseList(Long orgId, String advertisername, PageDto page);

    boolean deleteOrgExpenseById(int id);
    
    /**
     * Takes the same org id and name filters as findAdvertiserExpenseList but no PageDto.
     */
    int getAdvertiserExpensesNum(Long orgId, String advertisername);
}
