/*
 * Lombok data holder for a video course, identified by number, with its owning user id and subject
 * id.
 */
package com.ixtavan.admanager.dal.po;

import lombok.Data;

/**
 * 视频课
 */
@Data
public class VideoCoursePo {
    private Integer id;
    private Long number;
    private String name;
    private Integer userId;
    private Integer subjectId;
    private Byte isDel;
}
