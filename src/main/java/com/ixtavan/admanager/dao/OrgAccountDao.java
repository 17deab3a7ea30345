/*
 * MyBatis mapper that reads an org account by id and resolves an account number to its id.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.dal.po.OrgAccountPo;

import org.apache.ibatis.annotations.Param;

/**
 * 机构账号数据访问
 */
public interface OrgAccountDao {

	OrgAccountPo getById(@Param("id") Integer id);

	/**
	 * The result is a primitive int, so when no row matches, MyBatis throws instead of returning
	 * null.
	 */
	int getIdByNumber(@Param("number") long number);
}
