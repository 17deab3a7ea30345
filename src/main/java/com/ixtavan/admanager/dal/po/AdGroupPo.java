/*
 * Lombok data holder for an ad group row. It ties the group to a campaign, ad position, ad bar,
 * channel and platform, and names the promoted info by type, id and number. It also carries pay
 * and sale type, priority, cturn, bid and bid type, time and date ranges, and four separate
 * integer codes for status, publishing, verification and refusal.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告组
 */
@Data
public class AdGroupPo {
    private Integer id;
    private String name;
    private Integer campaignId;
    private Integer adPosId;
    private Integer adBarId;
    private Integer channelId;
    private Integer platformId;
    private Integer type;
    private Integer infoId;
    private Long infoNumber;
    private Integer payType;
    private Integer saleType;
    private Integer priority;
    private Integer cturn;
    private Integer bid;
    private Integer bidType;
    private Date startTime;
    private Date endTime;
    private Date startDate;
    private Date endDate;
    private Integer status;
    private Integer publishStatus;
    private Integer verifyStatus;
    private Integer refuseStatus;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
