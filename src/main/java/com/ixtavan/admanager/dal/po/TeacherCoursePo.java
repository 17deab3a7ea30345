/*
 * Lombok data holder for a teacher course, identified by number, with its owning user id and
 * subject id.
 */
package com.ixtavan.admanager.dal.po;

import lombok.Data;

/**
 * 老师课程
 */
@Data
public class TeacherCoursePo {
    private Integer id;
    private Long number;
    private String name;
    private Integer userId;
    private Integer subjectId;
    private Byte isDel;
}
