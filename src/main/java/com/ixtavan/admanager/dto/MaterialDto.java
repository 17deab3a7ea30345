/*
 * Lombok data holder for a material that adds width and height to the stored material fields and
 * calls its description desc.
 */
package com.ixtavan.admanager.dto;

import lombok.Data;

/**
 * 物料
 */
@Data
public class MaterialDto {
    private Integer advertiserId;
    private String name;
    private Integer storageId;
    private Integer type;
    private Integer width;
    private Integer height;
    private String desc;
}
