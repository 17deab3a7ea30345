/*
 * Data-access service for ad groups covering counts and max update time over a window and source,
 * time-window list queries, lookups by campaign, course or info values, saves and updates, and a
 * paged verify-status workflow.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdGroupPo;

import java.util.Date;
import java.util.List;

public interface AdGroupDalService {
    int getAdGroupCount(Date lastUpdateTime, int source);
    
    Date getMaxUpdateTime(Date startTime, Date endTime, int source);
    
    /**
     * Follows the same pattern as the two update-window queries of AdCampaignDalService: one
     * update time plus max and min bounds here, two max values plus a min in the variant below.
     */
    List<AdGroupPo> findAdGroupListByMaxUpdateTimeAndPublishStatusHaveMaxOne(Date updateTime, Date maxUpdateTime, Date minUpdateTime, int publishStatus, int source);
    
    List<AdGroupPo> findAdGroupListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(Date maxUpdateTime, Date maxUpdateTime2, Date minUpdateTime, int publishStatus, int source);

    List<AdGroupPo> findAdGroupListByCampaignIdAndPublishStatus(int campaignId, int publishStatus);
    
    AdGroupPo getAdGroupByInfoIdAndTypeAndPublishStatus(long infoId, int type, int pingTaiType, int publishStatus, int refuseStatus, int source);
    
    boolean updateAdGroup(AdGroupPo adGroupPo);
    
    /**
     * Returns an Integer, unlike updateAdGroup, which returns a boolean.
     */
    Integer saveOrUpdate(AdGroupPo adGroupPo);
    
    AdGroupPo getAdGroupById(int adGroupId);
    
    List<AdGroupPo> getAdGroupByInfoNumberAndPayTypeAndPublishStatus(long infoId,int payType,int publishStatus);

    int getAdGroupCountByCampaignAndStatus(int campaginId, int status, Date dateTime);

    List<AdGroupPo> findValidateAdGroupByCampaignId(Integer campaignId);

    /**
     * Paged by pageNo and pageSize; selectCount4Verify takes the same three filters without them,
     * and courseNumber is a Long, so it can be null.
     */
    List<AdGroupPo> select4Verify(int verifyStatus, int pingTaiType, Long courseNumber, int pageNo, int pageSize);

    Integer selectCount4Verify(int verifyStatus, int pingTaiType, Long courseNumber);

    /**
     * Takes the new status together with the current one and returns an int.
     */
    int updateVerifyStatus(int newVerifyStatus, long adGroupId, int verifyStatus);

    AdGroupPo selectByCourseNumber(Long courseNumber, int payType);

    List<AdGroupPo> findAdGroupListByCampaignId(Integer campaignId);
}
