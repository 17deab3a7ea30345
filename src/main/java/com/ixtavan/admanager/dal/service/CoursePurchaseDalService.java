/*
 * Data-access service that fetches one CoursePurchasePo by its long purchase id.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.CoursePurchasePo;

public interface CoursePurchaseDalService {

    CoursePurchasePo getCoursePurchaseByPurchaseId(long purchaseId);
}
