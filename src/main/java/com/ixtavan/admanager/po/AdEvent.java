/*
 * An event row tied to one ad group, with type, action, status, a version number and the date it
 * concerns.
 */
package com.ixtavan.admanager.po;

import java.util.Date;

import lombok.Data;

/**
 * 通知 adServer / adMonitor 的事件
 */
@Data
public class AdEvent {
    private Integer id;
    private Integer adGroupId;
    private Integer eventType;
    private Integer eventAction;
    private Integer eventStatus;
    private Integer version;
    private Date eventDate;
    private Date createTime;
    private Date updateTime;
}
