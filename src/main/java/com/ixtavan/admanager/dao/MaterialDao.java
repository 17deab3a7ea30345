/*
 * MyBatis mapper that loads one material by id.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.Material;

/**
 * 物料数据访问
 */
public interface MaterialDao {

	Material getById(Integer id);
}
