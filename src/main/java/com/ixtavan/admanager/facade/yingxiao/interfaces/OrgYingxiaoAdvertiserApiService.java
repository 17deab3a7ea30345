/*
 * Declares advertiser operations: reading expense info by org and user, checking for an advertiser
 * by org or by teacId, and adding advertisers or expense creative text.
 */
package com.ixtavan.admanager.facade.yingxiao.interfaces;

import com.ixtavan.admanager.facade.response.AdvertiserExpenseBo;

public interface OrgYingxiaoAdvertiserApiService {

    AdvertiserExpenseBo getAdvertiserExpenseInfo(int orgId, int uid);

    boolean hasAdvertiserByOrgId(int orgId);

    boolean addAdvertiser(int orgId, int uid);

    /**
     * Overloads addAdvertiser: the second int parameter is replaced by a String accountName.
     */
    boolean addAdvertiser(int accountId, String accountName);

    boolean addAdvertiserExpenseCreativeText(int customerId, int accountUid, String creativeText);

    boolean hasAdvertiserByTeacId(int teacId);

}
