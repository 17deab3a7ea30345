/*
 * MyBatis mapper for an activity's send settings, which are counted, read, updated and deleted by
 * activity id rather than by their own key. The count query reports whether settings already exist
 * for an activity.
 */
package com.ixtavan.admanager.enroll.dal.mapper;

import com.ixtavan.admanager.enroll.dal.po.SendPropertiesPo;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 活动发送设置映射文件
 */
@Component("sendPropertiesMapper")
public interface SendPropertiesMapper {
    int insertSelective(SendPropertiesPo record);

    Integer selectSendPropertiesCountByActivityId(long activityId);

    int updateSendPropertiesByActivityId(SendPropertiesPo record);

    SendPropertiesPo selectSendPropertiesByActivityId(long activityId);

    int deleteByActivityId(long activityId);

    List<SendPropertiesPo> findSendRegionsForActivityIdList(List<Long> activityIdList);
}
