/*
 * MyBatis mapper for AdLaunchEventPo rows: create, read, update and delete by key, plus two batch
 * queries for a scheduled task, one for unhandled events and one for failed ones.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdLaunchEventPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * Both batch queries take a perHandleCount batch size; the failed-events query also takes a
 * deadlineTime.
 */
@Component("adLaunchEventMapper")
public interface AdLaunchEventMapper {
	
	int deleteByPrimaryKey(Integer id);

	int insert(AdLaunchEventPo record);

	int insertSelective(AdLaunchEventPo record);

	AdLaunchEventPo selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(AdLaunchEventPo record);

	int updateByPrimaryKey(AdLaunchEventPo record);
	/**<p>
	 * 定时任务查询没有处理的数据
     */
	List<AdLaunchEventPo> findNeedHanleAdLaunchEvent(@Param("perHandleCount")int perHandleCount);
	/**<p>
	 * 定时任务查询处理失败的数据
     */
	List<AdLaunchEventPo> findHandleFailedAdLaunchEvent(@Param("perHandleCount")int perHandleCount,@Param("deadlineTime")Date deadlineTime);
	
}
