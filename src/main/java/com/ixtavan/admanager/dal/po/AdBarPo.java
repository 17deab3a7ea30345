/*
 * Lombok data holder for an ad bar row: its ad position, channel and platform ids, sequence
 * number, width and height, a bturn value, delete flag and timestamps.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告条
 */
@Data
public class AdBarPo {
    private Integer id;
    private String name;
    private Integer adPosId;
    private Integer channelId;
    private Integer platformId;
    private Integer seqNo;
    private Integer width;
    private Integer height;
    private Integer bturn;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
