/*
 * MyBatis mapper for TargetPo rows, with single-row insert, select, update and delete by primary
 * key, and two list lookups by ad group id.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.TargetPo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("targetMapper")
public interface TargetMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TargetPo record);

    int insertSelective(TargetPo target);

    TargetPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TargetPo target);

    int updateByPrimaryKey(TargetPo target);

    /**
     * The id is bound under the name adgroupId, spelled differently from adGroupId below, so
     * mapped SQL must use each name exactly as given here.
     */
    List<TargetPo> getTargetByAdGroupIdAndCategory(@Param("adgroupId") Integer adgroupId, @Param("category") String category);

    List<TargetPo> findTargetByAdGroupId(@Param("adGroupId") Integer adGroupId);
}
