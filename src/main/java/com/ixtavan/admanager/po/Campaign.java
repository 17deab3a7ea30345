/*
 * An ad campaign of one advertiser, with its source, date range, budget, publish status and SKU
 * generation type.
 */
package com.ixtavan.admanager.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告计划
 */
@Data
public class Campaign {
    private Integer id;
    private String name;
    private Integer advertiserId;
    private Integer source;
    private Date startDate;
    private Date endDate;
    private Integer budget;
    private Integer publishStatus;
    private Integer skuGenerateType;
    private Date createTime;
}
