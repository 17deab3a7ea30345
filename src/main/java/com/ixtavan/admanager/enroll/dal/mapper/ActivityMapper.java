/*
 * MyBatis mapper for activity records, with parameters bound by name through @Param.
 * findActivityList and findActivityNum take the same id and name filters, so a caller can fetch
 * one page and the total for that filter as a pair.
 */
package com.ixtavan.admanager.enroll.dal.mapper;

import com.ixtavan.admanager.enroll.dal.po.ActivityPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 活动映射文件 (分页参数: offset 为起始, count 为结束位置)
 */
@Component("activityMapper")
public interface ActivityMapper {
    int insertSelective(ActivityPo record);

    ActivityPo selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ActivityPo record);

    List<ActivityPo> findActivityList(@Param("id") long id, @Param("name") String name, @Param("offset") Integer offset, @Param("count") Integer count);

    Integer findActivityNum(@Param("id") long id, @Param("name") String name);

    int setActivityStatusById(@Param("id") long id, @Param("status") int status);

    int logicDeleteByPrimaryKey(@Param("id") Long id);

    /**
     * Takes a reference date and uses the same offset and count paging as findActivityList.
     */
    List<ActivityPo> findValidateActivityList(@Param("current") Date current, @Param("offset") Integer offset, @Param("count") Integer count);

    ActivityPo getActivityEnrollSubjects(@Param("id") long id);
}
