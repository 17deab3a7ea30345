/*
 * MyBatis mapper for AdCampaignPo rows: create, read, update and delete by key, lists by
 * advertiser and source, and a batched scan of a time window. getMaxUpdateTime takes the window
 * and a publish status. The two windowed list queries take those same values plus a maxUpdateTime
 * and an onceHandleCount batch size, so the Date from the first call can be passed to either. The
 * two list queries have identical signatures, and their notes tie the choice between them to
 * whether the window's start is at its limit.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdCampaignPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 广告计划po映射文件 
 *  <p>
 */
@Component("adCampaignMapper")
public interface AdCampaignMapper {
	int deleteByPrimaryKey(Integer id);

	int insert(AdCampaignPo record);

	int insertSelective(AdCampaignPo record);

	/**
	 * Returns null when no row has this key, and MyBatis throws if the statement yields more than
	 * one row.
	 */
	AdCampaignPo selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(AdCampaignPo record);

	int updateByPrimaryKey(AdCampaignPo record);
	/**<p>
	 * 根据广告主id和渠道号获取广告系列po
     */
	List<AdCampaignPo> findAdCampaignListByAdvertiserIdAndSource(@Param("advertiserId")int advertiserId,@Param("source")int source);
	/**<p>
	 * 获取最大updateTime
     */
	Date getMaxUpdateTime(@Param("startTime")Date startTime,@Param("endTime")Date endTime,
			@Param("publishStatus")int publishStatus);
    /**<p>
	 * 起始日期为极限值时
     */
	List<AdCampaignPo> findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveMaxOne(@Param("startTime")Date startTime,@Param("endTime")Date endTime
			,@Param("maxUpdateTime")Date maxUpdateTime,@Param("publishStatus")int publishStatus,@Param("onceHandleCount")int onceHandleCount);
	/**<p>
	 * 起始日期不为极限值时
     */
	List<AdCampaignPo> findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(@Param("startTime")Date startTime,@Param("endTime")Date endTime
			,@Param("maxUpdateTime")Date maxUpdateTime,@Param("publishStatus")int publishStatus,@Param("onceHandleCount")int onceHandleCount);
	/**<p>
	 * 根据广告主id和渠道号搜索广告系列po
     */
	List<AdCampaignPo> getCampaignByAdvertiserIdAndSource(@Param("advertiserId")Integer advertiserId,@Param("source")int source);
}
