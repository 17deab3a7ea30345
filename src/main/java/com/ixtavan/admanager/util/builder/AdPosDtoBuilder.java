/*
 * Extends the tree builder's AdPosDto mapping with sharing type, code, size and ad bar count from
 * the AdPos, and with the fields of an optional AdBar. build() replaces the parent's version
 * instead of calling it, so each source is copied only when non-null and any missing one leaves
 * its DTO fields unset.
 */
package com.ixtavan.admanager.util.builder;

import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.po.AdBar;

public class AdPosDtoBuilder extends AdPosDtoForTreeBuilder{
    
    private AdBar adBar;
    
    
    @Override
    public AdPosDto build(){
        this.adPosDto = new AdPosDto();
        if(null!=this.adPos){
            this.adPosDto.setId(adPos.getId());
            this.adPosDto.setName(adPos.getName());
            this.adPosDto.setChannelId(adPos.getChannelId());
            this.adPosDto.setPlatformId(adPos.getPlatformId());
            this.adPosDto.setShareType(adPos.getShareType());
            this.adPosDto.setCode(adPos.getCode());
            this.adPosDto.setWidth(adPos.getWidth());
            this.adPosDto.setHeight(adPos.getHeight());
            this.adPosDto.setAdBarCount(adPos.getAdBarCount());
        }
        if(null!=this.channel){
            this.adPosDto.setChannelName(channel.getName());
        }
        if(null!=this.platform){
            this.adPosDto.setPlatformName(platform.getName());
        }
        if(null!=this.adBar){
            this.adPosDto.setAdBarId(adBar.getId());
            this.adPosDto.setAdBarName(adBar.getName());
            this.adPosDto.setAdBarWidth(adBar.getWidth());
            this.adPosDto.setAdBarHeight(adBar.getHeight());
            this.adPosDto.setBturn(adBar.getBturn());
        }
        return adPosDto;
    }
    
    /**
     * Returns AdPosDtoBuilder while the inherited add overloads return the parent type, so in a
     * chain this call must come before them or the result must be cast.
     */
    public AdPosDtoBuilder add(AdBar adBar){
        this.adBar = adBar;
        return this;
    }
    
    /**
     * Hides the parent's static create(); call it through this class to get the subclass.
     */
    public static AdPosDtoBuilder create(){
        return new AdPosDtoBuilder();
    }
}
