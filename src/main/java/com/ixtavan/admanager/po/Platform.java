/*
 * A platform with an id and a display name.
 */
package com.ixtavan.admanager.po;

import lombok.Data;

/**
 * 平台
 */
@Data
public class Platform {
    private Integer id;
    private String name;
}
