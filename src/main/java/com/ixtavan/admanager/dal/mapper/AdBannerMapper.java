/*
 * Maps banner rows to AdBannerPo through MyBatis: create, read, update and delete by Integer key,
 * a search filtered by area and campaign name and paged by start and limit, a count over the same
 * two filters for page totals, and a logical delete by id.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdBannerPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 本广告条幅映射文件 
 *  <p>
 */
@Component("adBannerMapper")
public interface AdBannerMapper {
	int deleteByPrimaryKey(Integer id);

	int insert(AdBannerPo record);

	int insertSelective(AdBannerPo record);

	AdBannerPo selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(AdBannerPo record);

	int updateByPrimaryKey(AdBannerPo record);
	/**<p>
	 * 分页获取广告条幅信息
	 */
	List<AdBannerPo> findAddBanner(@Param(value="areaId")Long areaId,@Param("campaignName")String campaignName,@Param("start") Integer start,@Param("limit") Integer limit);
	/**<p>
	 * 获取广告条幅总数
	 **/
	int getAdBannerCount(@Param("areaId")Long areaId,@Param("campaignName")String campaignName);
	/**<p>
	 * 通过id逻辑删除无效的广告条幅信息
	 */
	void logicDeleteAdBanner(Integer bannerId);
}
