/*
 * Lombok data holder for a campaign that adds ad group totals and launching counts to the stored
 * fields. Because publish_status keeps its snake-case name, Lombok names its accessors
 * getPublish_status and setPublish_status.
 */
package com.ixtavan.admanager.dto;

import java.util.Date;

import lombok.Data;

/**
 * 广告计划
 */
@Data
public class CampaignDto {
    private Integer id;
    private String name;
    private Integer advertiseId;
    private Integer adGroupCount;
    private Integer adGroupLaunchingCount;
    private Date startDate;
    private Date endDate;
    private Integer status;
    private Date createTime;
    private Integer source;
    private Integer skuGenerateType;
    private Integer publish_status;
    private Integer budget;
}
