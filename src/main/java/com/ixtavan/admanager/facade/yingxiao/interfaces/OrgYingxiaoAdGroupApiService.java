/*
 * Declares ad group operations: counting the groups of a campaign for a user, and adding,
 * cancelling or rejecting a course ad group.
 */
package com.ixtavan.admanager.facade.yingxiao.interfaces;

import com.ixtavan.admanager.facade.yingxiao.request.OrgYingxiaoAdGroupAddRequest;

public interface OrgYingxiaoAdGroupApiService {
    int getAdGroupCountByCampaignId(int campaignId, int userId);

    /**
     * Add, cancel and reject all take the same request type and return a boolean.
     */
    boolean addCourseAdGroup(OrgYingxiaoAdGroupAddRequest adGroupAddRequest);

    boolean cancelCourseAdGroup(OrgYingxiaoAdGroupAddRequest adGroupAddRequest);

    boolean rejectAdGroup(OrgYingxiaoAdGroupAddRequest adGroupAddRequest);
}
