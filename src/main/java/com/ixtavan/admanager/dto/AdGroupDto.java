/*
 * Lombok data holder for an ad group as used in the app. Unlike AdGroupPo, it nests the campaign
 * and ad position as DTOs, carries its targets as a list, and adds a text field describing
 * conflicts.
 */
package com.ixtavan.admanager.dto;

import com.ixtavan.admanager.po.Target;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 广告组
 */
@Data
public class AdGroupDto {
    private Integer id;
    private String name;
    private CampaignDto campaign;
    private AdPosDto adPos;
    /**
     * The group's targeting entries, held as po.Target objects rather than ids.
     */
    private List<Target> targets;
    private Integer type;           //信息类型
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
    private Integer status;         //投放状态
    private Integer publishStatus;
    private Integer verifyStatus;
    private Integer refuseStatus;
    private String conflicts;       //冲突说明
}
