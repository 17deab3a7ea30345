/*
 * Data-access service for AdLaunchPo records: saves one or a list, and deletes them by ad group id
 * or by ad creative id.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdLaunchPo;

import java.util.List;

public interface AdLaunchDalService {

    void saveAdLaunch(AdLaunchPo adLaunchPo);
    
    void saveAdLaunchs(List<AdLaunchPo> adLaunchPos);
    
    void deleteByAdGroupId(int adGroupId);
    
    void deleteByAdCreativeId(int adCreativeId);
}
