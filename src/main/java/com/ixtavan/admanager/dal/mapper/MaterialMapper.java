/*
 * MyBatis mapper for Material rows with operations by key plus count, select, delete and update by
 * MaterialExample criteria.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.Material;
import com.ixtavan.admanager.dal.po.MaterialExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("materialMapper")
public interface MaterialMapper {
    int countByExample(MaterialExample example);

    int deleteByExample(MaterialExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Material record);

    int insertSelective(Material record);

    List<Material> selectByExample(MaterialExample example);

    Material selectByPrimaryKey(Integer id);

    /**
     * Binds the new values as record and the criteria as example so the statement can read each;
     * the int result is the number of rows updated.
     */
    int updateByExampleSelective(@Param("record") Material record, @Param("example") MaterialExample example);

    int updateByExample(@Param("record") Material record, @Param("example") MaterialExample example);

    int updateByPrimaryKeySelective(Material record);

    int updateByPrimaryKey(Material record);
}
