/*
 * Declares how an activity's send settings are saved or updated, read back, deleted by activity
 * id, and how send regions are listed for a batch of activity ids.
 */
package com.ixtavan.admanager.enroll.dal.service;

import com.ixtavan.admanager.enroll.dal.po.SendPropertiesPo;
import com.ixtavan.admanager.facade.request.GetSendInfoRequestBo;
import com.ixtavan.admanager.facade.request.SendObjectsBo;

import java.util.List;

public interface SendObjectsService {

    void saveOrUpdateSendObjects(SendObjectsBo sendBo);

    SendObjectsBo getSendObjects(GetSendInfoRequestBo requestBo);

    int deleteSendObjects(long activityId);
    
    List<SendPropertiesPo> findSendRegionsForActivityIdList(List<Long> activityIdList);

}
