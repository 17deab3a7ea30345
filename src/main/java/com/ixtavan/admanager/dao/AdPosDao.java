/*
 * MyBatis mapper that loads one ad position by id.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.AdPos;

/**
 * 广告位数据访问
 */
public interface AdPosDao {

	AdPos getById(Integer id);
}
