/*
 * MyBatis mapper that loads one platform by id.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.Platform;

/**
 * 平台数据访问
 */
public interface PlatformDao {

	Platform getById(Integer id);
}
