/*
 * MyBatis mapper for DivideCoursePo rows: create, read, update and delete by key, a read of rows
 * by update time paged by start and end, the minimum update time, and a lookup by a list of course
 * numbers.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.DivideCoursePo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("divideCourseMapper")
public interface DivideCourseMapper {

	int deleteByPrimaryKey(Integer id);

	int insert(DivideCoursePo record);

	int insertSelective(DivideCoursePo record);

	DivideCoursePo selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(DivideCoursePo record);

	int updateByPrimaryKey(DivideCoursePo record);

	List<DivideCoursePo> findDivideCourseByMaxThanUpdateTime(@Param("minUpdateTime")Date minUpdateTime,@Param("start")int start,@Param("end")int end);
	
	Date getMinUpdateTime();
	
	/**
	 * The list is bound as itemList, the name the statement must iterate over.
	 */
	List<DivideCoursePo> selectByCourseNum(@Param("itemList")List<Long> itemList);
}
