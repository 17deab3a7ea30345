/*
 * MyBatis mapper for AdCreativePo rows: create, read, update and delete by key, a single-row
 * lookup by ad group and material ids, and lists of creatives for an ad group.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdCreativePo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 广告创意信息入库映射文件
 *  <p>
 */
@Component("adCreativeMapper")
public interface AdCreativeMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AdCreativePo record);

    int insertSelective(AdCreativePo record);

    AdCreativePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AdCreativePo record);

    int updateByPrimaryKey(AdCreativePo record);
    /**<p>
     * 根据AdGroupId 和 MaterialId 获取 AdCreative 数据
     */
    AdCreativePo getAdCreativeByAdGroupIdAndMaterialId(@Param(value="adGroupId")Integer adGroupId,
    		@Param(value="materialId")Integer materialId);
    /**<p>
     * 根据广告组id获取创意表中的items项
     */
    List<AdCreativePo> findAdCreativeByAdGroupId(Integer adGroupId);

	/**
	 * The mapped statement refers to this id as adgroupId, with a lowercase g, unlike the
	 * adGroupId names used above.
	 */
	List<AdCreativePo> selectAdGroupId(@Param("adgroupId")int adgroupId);
}
