/*
 * Data-access service for ad campaigns, looked up by id, by advertiser id with source, or by
 * update-time windows; add and update each return a boolean.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdCampaignPo;

import java.util.Date;
import java.util.List;

public interface AdCampaignDalService {

    AdCampaignPo getCampaignById(int id);
    
    List<AdCampaignPo> findAdCampaignListByAdvertiserIdAndSource(int advertiserId, int source);
    
    /**
     * Gives the latest update time between a start and end bound for one source.
     */
    Date getMaxUpdateTime(Date startTime, Date endTime, int source);
    
    /**
     * Takes one update time plus a max and min, whereas the variant below takes two max values and
     * a min; both also filter by publish status and source.
     */
    List<AdCampaignPo> findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveMaxOne(Date updateTime, Date maxUpdateTime, Date minUpdateTime, int publishStatus, int source);
    
    List<AdCampaignPo> findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(Date maxUpdateTime, Date maxUpdateTime2, Date minUpdateTime, int publishStatus, int source);

    boolean addAdCampaign(AdCampaignPo adCampaignPo);
    
    boolean updateAdCampaign(AdCampaignPo adCampaignPo);

    AdCampaignPo getCampaignByAdvertiserIdAndSource(Integer advertiserId, int source);
}
