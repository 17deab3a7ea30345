/*
 * Converts a Campaign entity and its ad group counts into a CampaignDto, deriving a launching
 * status from the current time against the campaign's start and end dates. add(Campaign) must be
 * called before build(); the counts are optional and stay null if never added. build() logs both
 * objects at info level.
 */
package com.ixtavan.admanager.util.builder;

import com.ixtavan.admanager.constant.LaunchingStatus;
import com.ixtavan.admanager.dto.CampaignDto;
import com.ixtavan.admanager.po.Campaign;
import com.ixtavan.commons.lang.utils.Builder;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CampaignDtoBuilder implements Builder{
    
    private static final Logger logger = LoggerFactory.getLogger(CampaignDtoBuilder.class);

    protected CampaignDto campaignDto;

    private Campaign campaign;
    private Integer adGroupCount;
    private Integer adGroupLaunchingCount;
    
    @Override
    public CampaignDto build(){
       campaignDto = new CampaignDto();
       campaignDto.setId(campaign.getId());
       campaignDto.setName(campaign.getName());
       campaignDto.setAdvertiseId(campaign.getAdvertiserId());
       campaignDto.setAdGroupCount(adGroupCount);
       campaignDto.setAdGroupLaunchingCount(adGroupLaunchingCount);
       campaignDto.setStartDate(campaign.getStartDate());
       campaignDto.setEndDate(campaign.getEndDate());
       campaignDto.setStatus(calculateStatus(campaign));
       campaignDto.setCreateTime(campaign.getCreateTime());
       campaignDto.setSource(campaign.getSource());
       campaignDto.setSkuGenerateType(campaign.getSkuGenerateType());
       campaignDto.setPublish_status(campaign.getPublishStatus());
       campaignDto.setBudget(campaign.getBudget());

       logger.info(campaignDto.toString());
       logger.info(campaign.toString());

       return campaignDto;
    }
    
    public CampaignDtoBuilder add(Campaign campaign){
        this.campaign = campaign;
        return this;
    }
    
    /**
     * Both counts are stored exactly as given, with no check that the launching count fits within
     * the total.
     */
    public CampaignDtoBuilder add(Integer adGroupCount,Integer adGroupLaunchingCount){
        this.adGroupCount = adGroupCount;
        this.adGroupLaunchingCount = adGroupLaunchingCount;
        return this;
    }
    
    /**
     * Reads the clock once and compares millisecond times: before start is WAITING, after end is
     * DONE, anything else PROCESSING, so both exact boundaries count as PROCESSING. With start
     * 1000 and end 2000, now 999 gives WAITING, 2000 PROCESSING, 2001 DONE. A null start or end
     * date throws NullPointerException, which build does not catch.
     */
    private Integer calculateStatus(Campaign campaign){
        Date now = new Date();
        if(now.getTime()<campaign.getStartDate().getTime()){
            return LaunchingStatus.WAITING.getValue();
        }
        
        if(now.getTime()>campaign.getEndDate().getTime()){
            return LaunchingStatus.DONE.getValue();
        }
        
        return LaunchingStatus.PROCESSING.getValue();
    }

}
