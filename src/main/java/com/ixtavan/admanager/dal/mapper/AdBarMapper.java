/*
 * MyBatis mapper for AdBarPo rows: create, read, update and delete by Integer key, plus a lookup
 * of one bar by ad position id and bar sequence number.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdBarPo;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 广告条线索po映射文件
 *  <p>
 */
@Component("adBarMapper")
public interface AdBarMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(AdBarPo record);

    int insertSelective(AdBarPo record);

    /**
     * Returns null when no row has this key.
     */
    AdBarPo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AdBarPo record);

    int updateByPrimaryKey(AdBarPo record);
    /**<p>
     * 根据广告位id和广告条序号获取广告条信息  
     */
    AdBarPo getAdBarByAdPosIdAndSeq(@Param(value="adPosId")int adPosId,@Param(value="barSeq")int barSeq);
}
