/*
 * MyBatis mapper for activity enrollment records. An enrollment is addressed by the activity id
 * together with the enrolled object's id and type. queryEnrollInfoListByCondition and getEnrollNum
 * share activityId, enrollType and a list of verify statuses, so a page and the total for those
 * filters can be taken together. Paging here uses start and end, not ActivityMapper's offset and
 * count.
 */
package com.ixtavan.admanager.enroll.dal.mapper;

import com.ixtavan.admanager.enroll.dal.po.EnrollPo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * 活动报名映射文件 (分页参数: start 为起始, end 为结束位置)
 */
@Component("enrollMapper")
public interface EnrollMapper {
    int insertSelective(EnrollPo record);

    /**
     * enrollType is a boxed Byte and enrollId a boxed Long here, unlike the primitive types used
     * elsewhere in this interface.
     */
    Integer getEnrollInfoCountByCondition(@Param("activityId") long activityId, @Param("enrollType") Byte enrollType, @Param("enrollId") Long enrollId);

    List<EnrollPo> queryEnrollInfoListByCondition(@Param("activityId") long activityId, @Param("verifyStatusList") List<Integer> verifyStatusList,
            @Param("enrollType") int enrollType, @Param("start") Integer start, @Param("end") Integer end);

    Integer getEnrollNum(@Param("activityId") long activityId, @Param("enrollType") int enrollType, @Param("verifyStatusList") List<Integer> verifyStatusList);

    int addSuggestionByActivityId(@Param("activityId") long activityId, @Param("enrollId") long enrollId, @Param("suggestion") String suggestion, @Param("status") int status);

    EnrollPo getEnrollInfoByIdAndType(@Param("enrollId") long enrollId, @Param("enrollType") int enrollType);

    int approveEnroll(@Param("activityId") long activityId, @Param("enrollId") long enrollId, @Param("status") int status,
            @Param("passTime") Date passTime, @Param("rejectTime") Date rejectTime);

    List<EnrollPo> findMyEnrollActivityList(@Param("activityId") long activityId, @Param("applicantsId") long applicantsId, @Param("applicantsRole") int applicantsRole);
}
