/*
 * MyBatis mapper that deletes and writes launch rows for each ad group.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.AdLaunch;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 投放广告数据访问
 */
public interface AdLaunchDao {

	/** 删除广告组的全部投放 */
	int batchDelete(@Param("adGroupId") int adGroupId);

	int save(AdLaunch adLaunch);

	/**
	 * Inserts one row per call, in list order, with no batching. An exception stops the loop and
	 * leaves the earlier rows saved unless an enclosing transaction rolls them back.
	 */
	default void saveAll(List<AdLaunch> adLaunchs) {
		for (AdLaunch adLaunch : adLaunchs) {
			save(adLaunch);
		}
	}
}
