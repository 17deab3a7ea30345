/*
 * Lombok data holder for an ad position flattened with one of its bars. It holds the position's
 * channel and platform by both id and name, its share type, code and size, then the bar's id,
 * name, size, count and bturn.
 */
package com.ixtavan.admanager.dto;

import lombok.Data;

/**
 * 广告位 (含广告条)
 */
@Data
public class AdPosDto {
    private Integer id;
    private String name;
    private Integer channelId;
    private String channelName;
    private Integer platformId;
    private String platformName;
    private Integer shareType;
    private String code;
    private Integer width;
    private Integer height;
    private Integer adBarId;
    private String adBarName;
    private Integer adBarWidth;
    private Integer adBarHeight;
    private Integer adBarCount;
    private Integer bturn;
}
