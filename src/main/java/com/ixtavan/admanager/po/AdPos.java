/*
 * An ad position on one channel and platform, with its code, size and ad bar count.
 */
package com.ixtavan.admanager.po;

import lombok.Data;

/**
 * 广告位
 */
@Data
public class AdPos {
    private Integer id;
    private String name;
    private Integer channelId;
    private Integer platformId;
    private Integer shareType;
    private String code;
    private Integer width;
    private Integer height;
    private Integer adBarCount;
}
