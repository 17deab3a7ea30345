/*
 * MyBatis mapper for Creative rows that adds counting, selecting, deleting and updating by
 * CreativeExample criteria to the usual operations by key.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.Creative;
import com.ixtavan.admanager.dal.po.CreativeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("creativeMapper")
public interface CreativeMapper {
    int countByExample(CreativeExample example);

    int deleteByExample(CreativeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Creative record);

    int insertSelective(Creative record);

    List<Creative> selectByExample(CreativeExample example);

    Creative selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Creative record, @Param("example") CreativeExample example);

    int updateByExample(@Param("record") Creative record, @Param("example") CreativeExample example);

    int updateByPrimaryKeySelective(Creative record);

    int updateByPrimaryKey(Creative record);
    
}
