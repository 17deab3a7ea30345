/*
 * Builds a CreativeDto from a Creative entity, an AdGroupDto and a MaterialDto, taking the
 * description from the material, not from the creative.
 */
package com.ixtavan.admanager.util.builder;

import com.ixtavan.admanager.dto.AdGroupDto;
import com.ixtavan.admanager.dto.CreativeDto;
import com.ixtavan.admanager.dto.MaterialDto;
import com.ixtavan.admanager.po.Creative;
import com.ixtavan.commons.lang.utils.Builder;

public class CreativeDtoBuilder implements Builder{
    
    
    /**
     * Replaced by a new instance on every build().
     */
    protected CreativeDto creativeDto;
    
    private Creative creative;
    private AdGroupDto adGroup;
    private MaterialDto material;
    
    /**
     * Both creative and material must be added first because build reads getters from each;
     * adGroup may stay null and is passed through.
     */
    @Override
    public CreativeDto build(){
        this.creativeDto = new CreativeDto();
        this.creativeDto.setAdGroup(adGroup);
        this.creativeDto.setMaterial(material);
        this.creativeDto.setId(creative.getId());
        this.creativeDto.setName(creative.getName());
        this.creativeDto.setClickThrough(creative.getClickThrough());
        this.creativeDto.setGsxProtocol(creative.getGsxProtocol());
        this.creativeDto.setDesc(material.getDesc());
        return creativeDto;
    }
    
    public CreativeDtoBuilder add(Creative creative){
        this.creative = creative;
        return this;
    }
    
    public CreativeDtoBuilder add(AdGroupDto adGroup){
        this.adGroup = adGroup;
        return this;
    }
    
    public CreativeDtoBuilder add(MaterialDto material){
        this.material = material;
        return this;
    }

}
