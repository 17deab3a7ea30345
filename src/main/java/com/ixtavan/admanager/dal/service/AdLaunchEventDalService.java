/*
 * Data-access service for AdLaunchEventPo records that lists events by an int argument or by
 * status and creation time, and saves or updates one event.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdLaunchEventPo;

import java.util.Date;
import java.util.List;

public interface AdLaunchEventDalService {

    List<AdLaunchEventPo> findNeedHanleAdLaunchEvent(int num);
    
    List<AdLaunchEventPo> findHandleFailedAdLaunchEvent(int status, Date createTime);
    
    void updateAdLaunchEvent(AdLaunchEventPo adLaunchEventPo);
    
    void saveAdLaunchEvent(AdLaunchEventPo adLaunchEventPo);
}
