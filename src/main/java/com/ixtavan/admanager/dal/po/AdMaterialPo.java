/*
 * Lombok data holder for a material owned by an advertiser that points to its stored file by
 * storageId, with a type, name, hover text and description.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 物料
 */
@Data
public class AdMaterialPo {
    private Integer id;
    private Integer advertiserId;
    private Integer storageId;
    private Integer type;
    private String name;
    private String hover;
    private String description;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
