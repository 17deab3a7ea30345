/*
 * Lombok data holder for one targeting entry of an ad group in a campaign, with a category and its
 * value both held as plain Strings.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告组定向
 */
@Data
public class TargetPo {
    private Integer id;
    private Integer adgroupId;
    private Integer campaignId;
    private String category;
    private String value;
    private Date createTime;
    private Date updateTime;
}
