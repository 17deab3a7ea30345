/*
 * Lombok data holder for a launch event on one ad group, with an operation type, status and
 * timestamps.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 投放事件
 */
@Data
public class AdLaunchEventPo {
    private Integer id;
    private Integer adGroupId;
    private Integer operateType;
    private Integer status;
    private Date createTime;
    private Date updateTime;
}
