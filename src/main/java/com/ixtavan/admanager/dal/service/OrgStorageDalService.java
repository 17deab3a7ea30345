/*
 * Data-access service for OrgStoragePo records: save or update with a boolean result, and lookups
 * by String fid, by id, or by a list of ids.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.OrgStoragePo;

import java.util.List;

public interface OrgStorageDalService {

    boolean saveOrUpdateOrgStoragePo(OrgStoragePo orgStoragePo);

    OrgStoragePo getByFid(String fid);

    OrgStoragePo getById(Integer id);

    List<OrgStoragePo> getByIdList(List<Integer> ids);
}
