/*
 * Lombok data holder for one launch row. It flattens one creative of one ad group into a single
 * record: ad position and bar with their sequence numbers, campaign and advertiser ids, pay,
 * priority and bid values with bturn and cturn, material URL and hover text, click targets, a time
 * window and a launchDate.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 投放广告
 */
@Data
public class AdLaunchPo {
    private Integer id;
    private Integer adGroupId;
    private Integer adposId;
    private Integer adbarId;
    private Integer barSeq;
    private Integer creativeId;
    private Integer creativeSeq;
    private Integer campaignId;
    private Integer advertiserId;
    private Integer infoId;
    private Integer type;
    private Integer payType;
    private Integer priority;
    private Integer publishStatus;
    private Integer shareType;
    private Integer bid;
    private Integer bidType;
    private Integer bturn;
    private Integer cturn;
    private String materialUrl;
    private String materialHover;
    private String description;
    private String clickThrough;
    private String gsxProtocol;
    private Date startTime;
    private Date endTime;
    private Date launchDate;
    private Date createTime;
}
