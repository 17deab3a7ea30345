/*
 * MyBatis mapper that loads campaigns by a single id or by a list of ids bound as ids.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.Campaign;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 广告计划数据访问
 */
public interface CampaignDao {

	Campaign getById(Integer id);

	List<Campaign> getByIds(@Param("ids") List<Integer> ids);
}
