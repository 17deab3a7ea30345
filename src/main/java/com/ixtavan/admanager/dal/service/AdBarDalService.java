/*
 * Data-access service that reads an AdBarPo by id, or by position id and sequence.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.AdBarPo;

public interface AdBarDalService {

    AdBarPo getAdBarById(Integer id);
    
    AdBarPo getAdBarByAdPosIdAndSeq(int posId, int seq);
}
