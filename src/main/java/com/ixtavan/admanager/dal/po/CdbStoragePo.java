/*
 * Lombok data holder for a stored file record with an int fid, an sn string and a URL.
 */
package com.ixtavan.admanager.dal.po;

import java.util.Date;

import lombok.Data;

/**
 * cdb 存储文件
 */
@Data
public class CdbStoragePo {
    private Integer id;
    private Integer fid;
    private String sn;
    private String url;
    private Date createTime;
}
