/*
 * A channel with a name and an isHttps integer flag.
 */
package com.ixtavan.admanager.po;

import lombok.Data;

/**
 * 渠道
 */
@Data
public class Channel {
    private Integer id;
    private String name;
    private Integer isHttps;
}
