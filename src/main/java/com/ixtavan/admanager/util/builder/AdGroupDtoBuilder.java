/*
 * Assembles an AdGroupDto from an AdGroup entity plus separately supplied ad position, campaign
 * and target list. Callers chain the add overloads, which choose the slot by argument type, then
 * call build(), which copies the AdGroup's own fields and attaches the other three objects as
 * given.
 */
package com.ixtavan.admanager.util.builder;

import com.ixtavan.admanager.dto.AdGroupDto;
import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.dto.CampaignDto;
import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.admanager.po.Target;
import com.ixtavan.commons.lang.utils.Builder;

import java.util.List;

public class AdGroupDtoBuilder implements Builder{

    /**
     * Holds the DTO from the most recent build(); each call replaces it with a new instance.
     */
    protected AdGroupDto adGroupDto;

    private AdGroup adGroup;
    private AdPosDto adPos;
    private CampaignDto campaign;
    private List<Target> targets;
    
    /**
     * adGroup must be added first, otherwise build throws NullPointerException at getId; adPos,
     * campaign and targets may be null and are passed through unchanged.
     */
    @Override
    public AdGroupDto build(){
       adGroupDto = new AdGroupDto();
       adGroupDto.setAdPos(adPos);
       adGroupDto.setCampaign(campaign);
       adGroupDto.setTargets(targets);
       adGroupDto.setId(adGroup.getId());
       adGroupDto.setName(adGroup.getName());
       adGroupDto.setStartTime(adGroup.getStartTime());
       adGroupDto.setEndTime(adGroup.getEndTime());
       adGroupDto.setPayType(adGroup.getPayType());
       adGroupDto.setSaleType(adGroup.getSaleType());
       adGroupDto.setPriority(adGroup.getPriority());
       adGroupDto.setStatus(adGroup.getStatus());
       adGroupDto.setPublishStatus(adGroup.getPublishStatus());
       adGroupDto.setInfoId(adGroup.getInfoId());
       adGroupDto.setType(adGroup.getType());
       adGroupDto.setCturn(adGroup.getCturn());
       adGroupDto.setBid(adGroup.getBid());
       adGroupDto.setBidType(adGroup.getBidType());
       adGroupDto.setVerifyStatus(adGroup.getVerifyStatus());
       adGroupDto.setRefuseStatus(adGroup.getRefuseStatus());
       adGroupDto.setInfoNumber(adGroup.getInfoNumber());
       return adGroupDto;
    }
    
    public AdGroupDtoBuilder add(AdGroup adGroup){
        this.adGroup = adGroup;
        return this;
    }
    
    public AdGroupDtoBuilder add(AdPosDto adPos){
        this.adPos = adPos;
        return this;
    }
    
    public AdGroupDtoBuilder add(CampaignDto campaign){
        this.campaign = campaign;
        return this;
    }
    
    /**
     * Keeps the caller's list reference; no copy is made here.
     */
    public AdGroupDtoBuilder add(List<Target> targets){
        this.targets = targets;
        return this;
    }

}
