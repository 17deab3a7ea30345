/*
 * Lombok data holder for a user: number, name, mobile and a Byte user type.
 */
package com.ixtavan.admanager.dal.po;

import lombok.Data;

/**
 * 用户
 */
@Data
public class UserPo {
    private Integer id;
    private Long number;
    private String name;
    private String mobile;
    private Byte usertype;
}
