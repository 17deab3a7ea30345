/*
 * Lombok data holder for a course's split ratios, with platform and teacher proportions as
 * BigDecimal values, keyed by course number.
 */
package com.ixtavan.admanager.dal.po;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 分成课分成比例
 */
@Data
public class DivideCourseConfig {
    private Long id;
    private Long courseNumber;
    private BigDecimal platformProportion;
    private BigDecimal teacherProportion;
    private Date createTime;
    private Date updateTime;
}
