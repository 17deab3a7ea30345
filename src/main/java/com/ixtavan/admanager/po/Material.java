/*
 * Ad material of one advertiser, pointing to a stored file by storageId.
 */
package com.ixtavan.admanager.po;

import lombok.Data;

/**
 * 物料
 */
@Data
public class Material {
    private Integer id;
    private Integer advertiserId;
    private Integer storageId;
    private String hover;
    private String description;
}
