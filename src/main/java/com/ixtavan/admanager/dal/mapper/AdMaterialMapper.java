/*
 * MyBatis mapper for AdMaterialPo rows with only create, read, update and delete by Integer
 * primary key.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdMaterialPo;

import org.springframework.stereotype.Component;

@Component("adMaterialMapper")
public interface AdMaterialMapper {

	int deleteByPrimaryKey(Integer id);

	int insert(AdMaterialPo record);

	int insertSelective(AdMaterialPo record);

	/**
	 * Returns null when no row matches the key.
	 */
	AdMaterialPo selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(AdMaterialPo record);

	int updateByPrimaryKey(AdMaterialPo record);

}
