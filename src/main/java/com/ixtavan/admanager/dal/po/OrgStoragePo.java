/*
 * Lombok data holder for an org stored file; unlike CdbStoragePo, its fid is a String.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * 机构存储文件
 */
@Data
public class OrgStoragePo {
    private Integer id;
    private String fid;
    private String sn;
    private String url;
    private Date createTime;
}
