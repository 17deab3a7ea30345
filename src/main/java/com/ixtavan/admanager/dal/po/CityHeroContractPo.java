/*
 * Lombok data holder for a city hero contract that embeds a whole UserPo rather than a user id,
 * along with city, category, time window and status.
 */
package com.ixtavan.admanager.dal.po;

import java.sql.Timestamp;

import lombok.Data;

/**
 * 城市英雄合同
 */
@Data
public class CityHeroContractPo {
    private Integer id;
    private UserPo user;
    private String contractNO;
    private Timestamp startTime;
    private Timestamp endTime;
    private Integer cityId;
    private Integer categoryId;
    private Integer status;
}
