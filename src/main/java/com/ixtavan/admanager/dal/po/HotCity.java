/*
 * Lombok data holder pairing a city id with its name.
 */
package com.ixtavan.admanager.dal.po;

import lombok.Data;

/**
 * 热门城市
 */
@Data
public class HotCity {
    private Integer id;
    private Integer cityId;
    private String name;
}
