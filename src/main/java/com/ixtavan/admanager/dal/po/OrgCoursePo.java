/*
 * Lombok data holder for an org course, keyed by a Long number, with org, subject and area ids.
 */
package com.ixtavan.admanager.dal.po;

import lombok.Data;

/**
 * 机构课程
 */
@Data
public class OrgCoursePo {
    private Integer id;
    private Long number;
    private String name;
    private Integer orgId;
    private Integer subjectId;
    private Integer areaId;
    private Byte isDel;
}
