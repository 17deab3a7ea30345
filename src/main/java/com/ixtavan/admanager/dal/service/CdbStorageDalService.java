/*
 * Data-access service for CdbStoragePo records: fetch by fid, fetch by id, and save or update.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.CdbStoragePo;

public interface CdbStorageDalService {
    CdbStoragePo getByFid(int id);
    void saveOrUpdate(CdbStoragePo cdbStoragePo);

    CdbStoragePo getById(Integer id);
}
