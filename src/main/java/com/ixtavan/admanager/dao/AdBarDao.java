/*
 * MyBatis mapper for ad bars, looked up by one id, by a list of ids, or by ad position name.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.dto.AdPosDto;
import com.ixtavan.admanager.po.AdBar;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 广告条数据访问
 */
public interface AdBarDao {

	AdBar getById(Integer id);

	/**
	 * The list is bound under the name ids so the mapper SQL can iterate it.
	 */
	List<AdBar> getByIds(@Param("ids") List<Integer> ids);

	/** 广告位名称含关键字的广告条, 关键字为空时全部; 给了广告位时也按其 id、渠道、平台过滤 */
	List<AdBar> getListByAdPosName(@Param("key") String key, @Param("adPos") AdPosDto adPos);
}
