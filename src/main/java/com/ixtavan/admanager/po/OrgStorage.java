/*
 * A stored file; CommonUtils.constructUrl reads its url.
 */
package com.ixtavan.admanager.po;

import lombok.Data;

/**
 * 机构存储文件
 */
@Data
public class OrgStorage {
    private Integer id;
    private String fid;
    private String sn;
    private String url;
}
