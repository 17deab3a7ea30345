/*
 * Lombok data holder for a split course row: course number and type, the owning user's id and
 * role, and a status.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 分成课
 */
@Data
public class DivideCoursePo {
    private Integer id;
    private Long courseNumber;
    private Integer courseType;
    private Long userId;
    private Integer userRole;
    private Integer status;
    private Date updateTime;
}
