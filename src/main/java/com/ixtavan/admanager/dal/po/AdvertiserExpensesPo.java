/*
 * Lombok data holder for an advertiser's billing settings: the user's id, role, number and name, a
 * course number with two Double prices, creative text, click URL and area values held in one
 * String.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告主计费信息
 */
@Data
public class AdvertiserExpensesPo {
    private Integer id;
    private Integer userId;
    private Integer userRole;
    private Long userNumber;
    private String userName;
    private Long courseNumber;
    private Double courseTgPrice;
    private Double callPrice;
    private String creativeText;
    private String clickUrl;
    private String areaValues;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
