/*
 * An ad bar within an ad position, with its channel, platform, sequence number and size.
 */
package com.ixtavan.admanager.po;

import lombok.Data;

/**
 * 广告条
 */
@Data
public class AdBar {
    private Integer id;
    private String name;
    private Integer adPosId;
    private Integer channelId;
    private Integer platformId;
    private Integer seqNo;
    private Integer width;
    private Integer height;
    private Integer bturn;
}
