/*
 * Lombok data holder for a zhuanti entry, identified by number, with a name, URL, status and
 * timestamps.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 专题
 */
@Data
public class ZhuantiPo {
    private Integer id;
    private Long number;
    private String name;
    private String url;
    private Integer status;
    private Date createTime;
    private Date updateTime;
}
