/*
 * A creative linking one ad group to one material, with its clickThrough and gsxProtocol links.
 */
package com.ixtavan.admanager.po;

import lombok.Data;

/**
 * 创意
 */
@Data
public class Creative {
    private Integer id;
    private Integer adGroupId;
    private Integer materialId;
    private String name;
    private String clickThrough;
    private String gsxProtocol;
}
