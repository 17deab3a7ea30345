/*
 * Lombok data holder mapping an org id to its short name.
 */
package com.ixtavan.admanager.dal.po;

import lombok.Data;

/**
 * 机构信息
 */
@Data
public class OrgInfoPo {
    private Integer id;
    private Integer orgId;
    private String shortname;
}
