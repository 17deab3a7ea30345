/*
 * Persistent enrollment of one object in an activity, with the applicant who submitted it and the
 * review outcome.
 */
package com.ixtavan.admanager.enroll.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 活动报名
 */
@Data
public class EnrollPo {
    private Long id;
    private Long activityId;
    private Long enrollId;
    private Byte enrollType;
    private Byte courseType;
    private Byte onlineType;
    private Long applicantsId;
    private Byte applicantsRole;
    private Integer status;
    private String suggestion;
    private Date passTime;
    private Date rejectTime;
    private Date createTime;
    private Date updateTime;
}
