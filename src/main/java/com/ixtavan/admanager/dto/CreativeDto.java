/*
 * Describes one ad creative: its id, name, click-through link, protocol string and description,
 * together with the ad group it belongs to and the material it shows. Plain getters and setters
 * hold the values with no checks.
 */
package com.ixtavan.admanager.dto;

import com.ixtavan.support.web.dto.BaseDto;

public class CreativeDto extends BaseDto{

    private static final long serialVersionUID = 5286716109809544417L;
    /**
     * Nested parent ad group; CourseRequest.getCreative leaves it null.
     */
    private AdGroupDto  adGroup;
    /**
     * Material shown by this creative; also left null by CourseRequest.getCreative.
     */
    private MaterialDto material;
    /**
     * Boxed, so it can be null, unlike the int ids in CourseRequest.
     */
    private Integer         id;
    private String          name;
    private String          clickThrough;           //点击链接
    private String          gsxProtocol;            //gsx协议
    private String          desc;
    public AdGroupDto getAdGroup() {
        return adGroup;
    }
    public void setAdGroup(AdGroupDto adGroup) {
        this.adGroup = adGroup;
    }
    public MaterialDto getMaterial() {
        return material;
    }
    public void setMaterial(MaterialDto material) {
        this.material = material;
    }
    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getClickThrough() {
        return clickThrough;
    }
    public void setClickThrough(String clickThrough) {
        this.clickThrough = clickThrough;
    }
    public String getGsxProtocol() {
        return gsxProtocol;
    }
    public void setGsxProtocol(String gsxProtocol) {
        this.gsxProtocol = gsxProtocol;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
