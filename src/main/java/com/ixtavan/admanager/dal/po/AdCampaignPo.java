/*
 * Lombok data holder for a campaign row tied to an advertiser, with a date range, budget, bid type
 * and two status codes kept as plain Integers.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告计划
 */
@Data
public class AdCampaignPo {
    private Integer id;
    private String name;
    private Integer advertiserId;
    private Integer source;
    private Date startDate;
    private Date endDate;
    private Integer budget;
    private Integer bidType;
    private Integer status;
    private Integer publishStatus;
    private Integer skuGenerateType;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
