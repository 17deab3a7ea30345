/*
 * MyBatis mapper that loads one channel by id.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.Channel;

/**
 * 渠道数据访问
 */
public interface ChannelDao {

	Channel getById(Integer id);
}
