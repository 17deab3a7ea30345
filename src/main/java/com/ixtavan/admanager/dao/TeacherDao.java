/*
 * MyBatis mapper that converts between a teacher's id and number.
 */
package com.ixtavan.admanager.dao;

import org.apache.ibatis.annotations.Param;

/**
 * 老师数据访问 (id 为老师的用户 id)
 */
public interface TeacherDao {

	/**
	 * Both methods return primitives, so a missing match makes MyBatis throw rather than return
	 * null.
	 */
	long getNumberById(@Param("id") int id);

	int getIdByNumber(@Param("number") long number);
}
