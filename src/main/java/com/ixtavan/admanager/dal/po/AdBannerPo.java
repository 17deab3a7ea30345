/*
 * Lombok data holder for an ad banner row, with accessors, equals, hashCode and toString
 * generated. It combines the banner's campaign, sale, pay and bid data with pc, m and app variants
 * of the click URL and the ad group id.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告条幅
 */
@Data
public class AdBannerPo {
    private Integer id;
    private Integer areaId;
    private Integer advertiserId;
    private Integer campaignId;
    private String campaignName;
    private Integer saleType;
    private Integer payType;
    private Integer infoType;
    private Long infoNumber;
    private Integer priority;
    private Integer barSeq;
    private Integer bid;
    private Integer bidType;
    private Integer cturn;
    private String pcClickUrl;
    private String mclickUrl;
    private String appClickUrl;
    private Integer pcAdGroupId;
    private Integer madGroupId;
    private Integer appAdgroupId;
    private Date startTime;
    private Date endTime;
    /**
     * areaList and subjectList each hold several values in a single String, not in a collection.
     */
    private String areaList;
    private String subjectList;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
