/*
 * MyBatis mapper for AdLaunchPo rows: create, read, update and delete by key, plus bulk deletes by
 * ad group id or by ad creative id.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdLaunchPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * The two bulk deletes return void, so unlike deleteByPrimaryKey they give the caller no row
 * count.
 */
@Component("adLaunchMapper")
public interface AdLaunchMapper {
	int deleteByPrimaryKey(Integer id);

	int insert(AdLaunchPo record);

	int insertSelective(AdLaunchPo record);

	AdLaunchPo selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(AdLaunchPo record);

	int updateByPrimaryKey(AdLaunchPo record);
	/**<p>
	 * 根据广告组id删除投放广告po中的数据
     */
	void deleteByAdGroupId(@Param(value="adGroupId")int adGroupId);
	/**<p>
	 * 根据创意id删除投放广告po中的数据
     */
	void deleteByAdCreativeId(@Param(value="adCreativeId")int adCreativeId);
}
