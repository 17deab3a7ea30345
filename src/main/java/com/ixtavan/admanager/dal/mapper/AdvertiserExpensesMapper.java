/*
 * MyBatis mapper for AdvertiserExpensesPo rows: create, read, update and delete by key, a lookup
 * by user id and role, a paged filtered list with a matching count, and a logical delete.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdvertiserExpensesPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("advertiserExpensesMapper")
public interface AdvertiserExpensesMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AdvertiserExpensesPo record);

    int insertSelective(AdvertiserExpensesPo record);

    AdvertiserExpensesPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AdvertiserExpensesPo record);

    int updateByPrimaryKey(AdvertiserExpensesPo record);

	List<AdvertiserExpensesPo> getAdvertiserExpensesByUserIdAndRole(@Param("userId")int userId,@Param("userRole")int userRole);

	/**
	 * userNumber and userName are objects that may be null; start and limit page the result, and
	 * getAdvertiserExpensesNum takes the same two filters for the total.
	 */
	List<AdvertiserExpensesPo> findAdvertiserExpenseList(@Param("userNumber") Long userNumber, @Param("userName") String userName, @Param("start") int start, @Param("limit") int limit);

	/**
	 * If mapped as an update, MyBatis returns true when the affected-row count is above zero.
	 */
	boolean logicDeleteByPrimaryKey(@Param("expenseId")int expenseId);

	int getAdvertiserExpensesNum(@Param("userNumber") Long userNumber, @Param("userName") String userName);
}
