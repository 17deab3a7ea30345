/*
 * MyBatis mapper that finds an operation log by its String opId and saves or updates one.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.po.OpLog;

/**
 * 操作记录数据访问
 */
public interface OpLogDao {

	OpLog getOpLogByOpId(String opId);

	int saveOrUpdate(OpLog opLog);
}
