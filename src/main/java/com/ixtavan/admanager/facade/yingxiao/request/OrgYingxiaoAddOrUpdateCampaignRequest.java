/*
 * Carries the data to create or update a campaign: owner user and role, name, start and end dates,
 * budget, bid type, status, source and publish status.
 */
package com.ixtavan.admanager.facade.yingxiao.request;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class OrgYingxiaoAddOrUpdateCampaignRequest implements Serializable {
    private static final long serialVersionUID = 849755776055661027L;

    /***
     * 账号id
     */
    private int userId;

    /**
     * getYingxiaoAdCampaignByUserId looks a campaign up by userId, userRole and campaignSource,
     * the same three values held here.
     */
    private int userRole;

    private String adName;

    private Date startDate;

    private Date endDate;

    private int budget;

    /**
     * 计费方式
     */
    private int bidType;

    private int status;

    private int campaignSource;

    private int publishStatus;
}
