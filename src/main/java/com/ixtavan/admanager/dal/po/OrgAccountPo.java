/*
 * Lombok data holder for an org account: a Long number, a mobile number and a creation time.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 机构账号
 */
@Data
public class OrgAccountPo {
    private Integer id;
    private Long number;
    private String mobile;
    private Date createTime;
}
