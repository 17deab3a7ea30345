/*
 * MyBatis mapper that loads one org stored file by id.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.OrgStorage;

/**
 * 机构存储文件数据访问
 */
public interface OrgStorageDao {

	OrgStorage getById(Integer id);
}
