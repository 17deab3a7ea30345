/*
 * MyBatis mapper for PayDivideCourseConfig rows keyed by Long ids. It offers count, select, delete
 * and update by key and by PayDivideCourseConfigExample criteria, plus a bulk insertOrUpdate over
 * a list of course items.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.PayDivideCourseConfig;
import com.ixtavan.admanager.dal.po.PayDivideCourseConfigExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("payDivideCourseConfigMapper")
public interface PayDivideCourseConfigMapper {
    int countByExample(PayDivideCourseConfigExample example);

    int deleteByExample(PayDivideCourseConfigExample example);

    int deleteByPrimaryKey(Long id);

    int insert(PayDivideCourseConfig record);

    int insertSelective(PayDivideCourseConfig record);

    List<PayDivideCourseConfig> selectByExample(PayDivideCourseConfigExample example);

    PayDivideCourseConfig selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") PayDivideCourseConfig record, @Param("example") PayDivideCourseConfigExample example);

    int updateByExample(@Param("record") PayDivideCourseConfig record, @Param("example") PayDivideCourseConfigExample example);

    int updateByPrimaryKeySelective(PayDivideCourseConfig record);

    int updateByPrimaryKey(PayDivideCourseConfig record);
    
    /**
     * Binds the list as itemList, with single courseType, userId and userRole values passed
     * alongside it; the int result is the affected-row count reported for the whole statement.
     */
    int insertOrUpdate(@Param("itemList") List<Long> itemList, @Param("courseType")int courseType, @Param("userId")long userId, @Param("userRole") int userRole);
}
