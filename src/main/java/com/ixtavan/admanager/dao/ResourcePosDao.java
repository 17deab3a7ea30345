package com.ixtavan.admanager.dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 资源位数据访问
 */
public interface ResourcePosDao {

	/** 老师课程的学科 id */
	List<Integer> querySubIdsByUser(@Param("userId") Integer userId);
}
