/*
 * Serializable data holder for one ad banner: its advertiser, sale and pay modes, landing target,
 * click links per platform, linked ad group ids and supplement-group flags, bid, schedule and
 * targeting lists. It has no logic of its own, and every field is a boxed type, so any field can
 * be null.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals and hashCode over every field, so adding
 * a field changes equality.
 */
@Data
public class AdBannerBo implements Serializable {
    
    /**
     * A fixed serialVersionUID keeps already-serialized instances readable; changing it breaks
     * their deserialization.
     */
    private static final long serialVersionUID = 4197330060463211229L;
    
    private Integer id;
    // 广告主id
    private Integer advertiserId;
    // 售卖模式
    private Integer saleType;
    // 计费模式
    private Integer payType;
    // 落地页类型
    private Integer infoType;
    // 优先级
    private Integer priority;
    // 位次
    private Integer barSeq;
    // 计划
    private Integer campaignId;
    private String campaignName;
    // 内容id
    private Long infoNumber;
    // pc端点击跳转链接
    private String pcClickUrl;
    // wap点击跳转链接
    private String mclickUrl;
    // app点击跳转链接
    private String appClickUrl;
    // 是否存在快速补量组
    private Boolean hasCptSupplementAdGroup;
    /**
     * These two flags pair with the searchSupplementAdgroupId and juSupplementAdgroupId fields
     * below.
     */
    private Boolean hasSearchSupplementAdGroup;
    private Boolean hasJuSupplementAdGroup;
    // admgr的pc组
    private Integer pcAdGroupId;
    // admgr的mad组
    private Integer madGroupId;
    // admgr的app组
    private Integer appAdgroupId;
    // admgr的站内补量广告组
    private Integer searchSupplementAdgroupId;
    // admgr的巨浪补量广告组
    private Integer juSupplementAdgroupId;
    // 快速补量组
    private Integer cptSupplementAdgroupId;
    private Integer bid;
    private Integer bidType;
    private Integer cTurn;
    private Long startTime;
    private Long endTime;
    /**
     * Area, subject and tag lists are each held as one string; their format is not parsed in this
     * class.
     */
    private String areaList;
    private String subjectList;
    private String tagList;
    private Long createTime;
    private Long updateTime;


}
