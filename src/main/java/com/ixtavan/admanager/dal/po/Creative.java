/*
 * Lombok data holder with the same fields as AdCreativePo: a creative linking an ad group id to a
 * material id, with a click target and a description.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 广告创意
 */
@Data
public class Creative {
    private Integer id;
    private Integer adgroupId;
    private Integer materialId;
    private String name;
    private String clickThrough;
    private String gsxProtocol;
    private String description;
    private Byte isDel;
    private Date createTime;
    private Date updateTime;
}
