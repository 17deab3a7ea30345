/*
 * Lombok data holder for an image score: a storage id, its URL and a Double score.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告图片评分
 */
@Data
public class AdImageScorePo {
    private Long id;
    private Integer storageId;
    private String url;
    private Double score;
    private Date createTime;
}
