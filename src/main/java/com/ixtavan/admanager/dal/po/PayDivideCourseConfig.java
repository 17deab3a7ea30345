/*
 * Lombok data holder for a paid split course setting: course, user and role, a Boolean status and
 * a payEndTime.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 付费分成课配置
 */
@Data
public class PayDivideCourseConfig {
    private Long id;
    private Long courseNumber;
    private Integer courseType;
    private Long userId;
    private Integer userRole;
    private Boolean status;
    private Date payEndTime;
    private Date createTime;
    private Date updateTime;
}
