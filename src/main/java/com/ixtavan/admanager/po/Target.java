/*
 * One targeting rule of an ad group and campaign: a category and a value.
 */
package com.ixtavan.admanager.po;

import lombok.Data;

/**
 * 广告组定向
 */
@Data
public class Target {
    private Integer id;
    private Integer adGroupId;
    private Integer campaignId;
    private String category;
    private String value;
}
