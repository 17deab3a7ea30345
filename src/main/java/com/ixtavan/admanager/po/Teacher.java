/*
 * A teacher with a user id, number, real name and area id.
 */
package com.ixtavan.admanager.po;

import lombok.Data;

/**
 * 老师
 */
@Data
public class Teacher {
    private Integer id;
    private Integer userId;
    private Long number;
    private String realname;
    private Integer areaId;
}
