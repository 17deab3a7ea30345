/*
 * Data-access service that fetches an AdMaterialPo by int id, or saves or updates one.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdMaterialPo;

public interface AdMaterialDalService {
    AdMaterialPo getAdMaterialById(int materialId);

    void saveOrUpdate(AdMaterialPo adMaterialPo);
}
