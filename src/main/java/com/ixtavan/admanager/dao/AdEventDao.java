/*
 * MyBatis mapper with one write that saves or updates an AdEvent and returns the affected row
 * count.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.AdEvent;

/**
 * 事件数据访问
 */
public interface AdEventDao {

	int saveOrUpdate(AdEvent event);
}
