/*
 * MyBatis mapper for AdvertiserPo rows: create, read, update and delete by key, and a lookup of
 * one advertiser record by user id and role.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdvertiserPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 广告主 角色串映射文件 
 *  <p>
 */
@Component("advertiserMapper")
public interface AdvertiserMapper {
  int deleteByPrimaryKey(Integer id);

  int insert(AdvertiserPo record);

  int insertSelective(AdvertiserPo record);

  /**
   * Returns null when no row has this key.
   */
  AdvertiserPo selectByPrimaryKey(Integer id);

  int updateByPrimaryKeySelective(AdvertiserPo record);

  int updateByPrimaryKey(AdvertiserPo record);
  /**<p>
   * 返回对应的角色详情
   */
  AdvertiserPo getAdvertiserInfoByUserIdAndRole(@Param("userId")int userId,@Param("role")int role);
}
