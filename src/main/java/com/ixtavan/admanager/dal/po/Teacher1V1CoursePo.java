/*
 * Lombok data holder for a teacher's one-on-one course, identified by number, with its owning user
 * and subject.
 */
package com.ixtavan.admanager.dal.po;

import lombok.Data;

/**
 * 老师一对一课程
 */
@Data
public class Teacher1V1CoursePo {
    private Integer id;
    private Long number;
    private String name;
    private Integer userId;
    private Integer subjectId;
    private Byte isDel;
}
