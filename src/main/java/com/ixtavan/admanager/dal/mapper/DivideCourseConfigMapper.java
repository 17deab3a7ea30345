/*
 * MyBatis mapper for DivideCourseConfig rows keyed by Long ids. It offers count, select, delete
 * and update by key and by DivideCourseConfigExample criteria, plus an insertOrUpdate that sets
 * the platform and teacher proportions for one course number.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.DivideCourseConfig;
import com.ixtavan.admanager.dal.po.DivideCourseConfigExample;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component("divideCourseConfigMapper")
public interface DivideCourseConfigMapper {
    int countByExample(DivideCourseConfigExample example);

    int deleteByExample(DivideCourseConfigExample example);

    int deleteByPrimaryKey(Long id);

    int insert(DivideCourseConfig record);

    int insertSelective(DivideCourseConfig record);

    List<DivideCourseConfig> selectByExample(DivideCourseConfigExample example);

    DivideCourseConfig selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") DivideCourseConfig record, @Param("example") DivideCourseConfigExample example);

    int updateByExample(@Param("record") DivideCourseConfig record, @Param("example") DivideCourseConfigExample example);

    int updateByPrimaryKeySelective(DivideCourseConfig record);

    int updateByPrimaryKey(DivideCourseConfig record);
    
    /**
     * Both proportions are BigDecimal, which keeps decimal values exact when bound; the int result
     * is the affected-row count as MyBatis reports it for the statement.
     */
    int insertOrUpdate(@Param("courseNumber") long courseNumber, @Param("platformProportion") BigDecimal platformProportion,
            @Param("teacherProportion") BigDecimal teacherProportion);
}
