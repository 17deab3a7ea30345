/*
 * MyBatis mapper for AdImageScorePo rows with plain create, read, update and delete by a Long
 * primary key, unlike the Integer keys of most mappers here.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.AdImageScorePo;

import org.springframework.stereotype.Service;

/**
 * 广告图片评分映射文件 
 *  <p>
 */
@Service("adImageScoreMapper")
public interface AdImageScoreMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AdImageScorePo record);

    int insertSelective(AdImageScorePo record);

    AdImageScorePo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AdImageScorePo record);

    int updateByPrimaryKey(AdImageScorePo record);
}
