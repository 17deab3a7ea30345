/*
 * MyBatis mapper for creatives. It reads them for several ad groups or for one, and deletes all of
 * one group's creatives, returning the row count.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.Creative;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 创意数据访问
 */
public interface CreativeDao {

	List<Creative> getCreativeListByAdGroupIds(@Param("adGroupIds") List<Integer> adGroupIds);

	/**
	 * Takes a primitive int, so a null id cannot be passed here, unlike the Integer taken by the
	 * delete.
	 */
	List<Creative> getCreativeByGroupId(@Param("adGroupId") int adGroupId);

	int deleteCreativeByAdGroupId(@Param("adGroupId") Integer adGroupId);
}
