/*
 * Lombok data holder for an advertiser row that links a user id and user number to a role and a
 * name.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告主
 */
@Data
public class AdvertiserPo {
    private Integer id;
    private Integer userId;
    private Integer role;
    private String name;
    private Long userNumber;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
