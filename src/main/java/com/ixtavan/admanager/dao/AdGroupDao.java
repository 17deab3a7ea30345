/*
 * MyBatis mapper for ad groups. The abstract methods map to SQL statements, while the default
 * methods are plain Java wrappers. getList pairs a count query with a page query, and
 * getAdGroupById and the two getAdGroup overloads forward to the named queries.
 */
package com.ixtavan.admanager.dao;

import com.ixtavan.admanager.dto.AdGroupDto;
import com.ixtavan.admanager.po.AdGroup;
import com.ixtavan.support.web.dto.PageDto;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 广告组数据访问
 */
public interface AdGroupDao {

	/** 一页广告组, 给了 pageDto 时同时设其总数 */
	default List<AdGroup> getList(AdGroupDto adGroup, Date startDate, Date endDate, PageDto pageDto) {
		// The count runs first, with the same filters, so the total is set on pageDto before the
		// page is fetched. A null pageDto skips the count and is passed on to getPage as null.
		if (pageDto != null) {
			pageDto.setCount(getCount(adGroup, startDate, endDate));
		}
		return getPage(adGroup, startDate, endDate, pageDto);
	}

	List<AdGroup> getPage(@Param("adGroup") AdGroupDto adGroup, @Param("startDate") Date startDate, @Param("endDate") Date endDate,
			@Param("pageDto") PageDto pageDto);

	/**
	 * It must apply the same filters as getPage, so that the count set in getList matches the rows
	 * being paged.
	 */
	int getCount(@Param("adGroup") AdGroupDto adGroup, @Param("startDate") Date startDate, @Param("endDate") Date endDate);

	/**
	 * Accepts any Collection of ids, such as a Set.
	 */
	List<AdGroup> getByIds(@Param("ids") Collection<Integer> ids);

	AdGroup getById(Integer id);

	/**
	 * Returns exactly what getById returns, with no extra logic.
	 */
	default AdGroup getAdGroupById(Integer id) {
		return getById(id);
	}

	/** 计划内同名的广告组 */
	default AdGroup getAdGroup(Integer campaignId, String name) {
		return getByCampaignAndName(campaignId, name);
	}

	/** 计划内某类型的广告组 */
	default List<AdGroup> getAdGroup(Integer campaignId, int type) {
		return getListByCampaignAndType(campaignId, type);
	}

	AdGroup getByCampaignAndName(@Param("campaignId") Integer campaignId, @Param("name") String name);

	List<AdGroup> getListByCampaignAndType(@Param("campaignId") Integer campaignId, @Param("type") int type);

	List<AdGroup> getAdGroupByCampaignId(Integer campaignId);

	/**
	 * The return type is a single AdGroup, so the query must yield at most one row for a campaign,
	 * type and infoId; with more rows, MyBatis throws.
	 */
	AdGroup getAdGroupByInfoId(@Param("campaignId") Integer campaignId, @Param("type") int type, @Param("infoId") Integer infoId);

	/** 广告条上在时间段内投放的广告组 */
	List<AdGroup> getLaunchingListByAdBarIds(@Param("adBarIds") List<Integer> adBarIds, @Param("saleType") Integer saleType,
			@Param("start") Date start, @Param("end") Date end);

	/**
	 * Returns the affected row count.
	 */
	int saveOrUpdate(AdGroup adGroup);

	/** 按投放时间更新上线广告组的投放状态, 返回更新的条数 */
	int updateStatusChangedAdGroup();
}
