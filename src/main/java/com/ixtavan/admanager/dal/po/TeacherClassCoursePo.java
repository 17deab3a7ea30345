/*
 * Lombok data holder for a teacher's class course, identified by number, with user, subject and
 * area ids and its begin and end times.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 老师班课
 */
@Data
public class TeacherClassCoursePo {
    private Integer id;
    private Long number;
    private String name;
    private Integer userId;
    private Integer subjectId;
    private Integer areaId;
    private Date beginTime;
    private Date endTime;
    private Byte isDel;
}
