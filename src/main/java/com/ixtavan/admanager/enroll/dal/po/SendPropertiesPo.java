/*
 * Persistent send settings of one activity; sendRegions is a single string, while sendObjects and
 * sendMethod are byte codes.
 */
package com.ixtavan.admanager.enroll.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 活动发送设置
 */
@Data
public class SendPropertiesPo {
    private Long id;
    private Long activityId;
    private String sendRegions;
    private Byte sendObjects;
    private Byte sendMethod;
    private Byte sameSendShizi;
    private Date createTime;
    private Date updateTime;
}
