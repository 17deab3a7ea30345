/*
 * Lombok data holder for a city hero category, with keywords, subject ids and role ids each held
 * in one String.
 */
package com.ixtavan.admanager.dal.po;

import lombok.Data;

/**
 * 城市英雄分类
 */
@Data
public class CityHeroCategoryPo {
    private Integer id;
    private String name;
    private String keywords;
    private String subjectIds;
    private String roleIds;
}
