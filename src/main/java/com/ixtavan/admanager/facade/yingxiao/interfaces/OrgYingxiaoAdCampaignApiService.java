/*
 * Declares operations on ad campaigns and their ad groups: listing online groups or checking
 * whether any exist from one shared request type, saving a campaign from a single request, and
 * reading a campaign by user, role and source.
 */
package com.ixtavan.admanager.facade.yingxiao.interfaces;

import com.ixtavan.admanager.facade.request.ListOnlineAdGroupRequestBo;
import com.ixtavan.admanager.facade.response.AdCampaignBo;
import com.ixtavan.admanager.facade.response.AdGroupBo;
import com.ixtavan.admanager.facade.yingxiao.request.OrgYingxiaoAddOrUpdateCampaignRequest;

import java.util.List;

public interface OrgYingxiaoAdCampaignApiService {

    List<AdGroupBo> listOnline(ListOnlineAdGroupRequestBo request);

    /**
     * 创建或更新计划
     */
    boolean addOrUpdateCampaign(OrgYingxiaoAddOrUpdateCampaignRequest adCampaignAddRequest);

    /**
     * 获取营销计划
     */
    AdCampaignBo getYingxiaoAdCampaignByUserId(int userId, int userRole, int campaignSource);


    /**
     * Takes the same request as listOnline but answers only yes or no.
     */
    boolean hasOnlineAdGroup(ListOnlineAdGroupRequestBo request);

}
