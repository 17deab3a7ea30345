/*
 * Builds a lightweight AdPosDto holding only the position's id, name, channel and platform ids
 * plus the channel and platform names. Each source is set through a type-selected add overload and
 * copied in build() only when non-null, so a builder with nothing added yields an empty DTO.
 */
package com.ixtavan.admanager.util.builder;

import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.po.AdPos;
import com.ixtavan.admanager.po.Channel;
import com.ixtavan.admanager.po.Platform;
import com.ixtavan.commons.lang.utils.Builder;

public class AdPosDtoForTreeBuilder implements Builder {

    /**
     * Protected so AdPosDtoBuilder fills the same fields; each build() replaces it with a new
     * instance.
     */
    protected AdPosDto adPosDto;
    
    protected AdPos adPos;
    protected Channel channel;
    protected Platform platform;
    
    @Override
    public AdPosDto build(){
        this.adPosDto = new AdPosDto();
        if(null!=this.adPos){
            this.adPosDto.setId(adPos.getId());
            this.adPosDto.setName(adPos.getName());
            this.adPosDto.setChannelId(adPos.getChannelId());
            this.adPosDto.setPlatformId(adPos.getPlatformId());
        }
        if(null!=this.channel){
            this.adPosDto.setChannelName(channel.getName());
        }
        if(null!=this.platform){
            this.adPosDto.setPlatformName(platform.getName());
        }
        return adPosDto;
    }
    
    public AdPosDtoForTreeBuilder add(AdPos adPos){
        this.adPos = adPos;
        return this;
    }
    
    public AdPosDtoForTreeBuilder add(Channel channel){
        this.channel = channel;
        return this;
    }
    
    public AdPosDtoForTreeBuilder add(Platform platform){
        this.platform = platform;
        return this;
    }
    
    public static AdPosDtoForTreeBuilder create(){
        return new AdPosDtoForTreeBuilder();
    }

}
