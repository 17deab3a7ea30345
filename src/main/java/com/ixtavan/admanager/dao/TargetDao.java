/*
 * MyBatis mapper for ad group targeting rows: batch read, save or update, and delete.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.Target;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 广告组定向数据访问
 */
public interface TargetDao {

	/**
	 * Despite the singular name, it takes a list of group ids bound as adGroupIds.
	 */
	List<Target> getTargetByAdGroupId(@Param("adGroupIds") List<Integer> adGroupIds);

	int saveOrUpdate(Target target);

	int del(Target target);
}
