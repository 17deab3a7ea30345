/*
 * Data-access service with a single operation that saves an AdImageScorePo.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdImageScorePo;

public interface AdImageScoreDalService {

    void saveImageScore(AdImageScorePo adImageScorePo);
}
