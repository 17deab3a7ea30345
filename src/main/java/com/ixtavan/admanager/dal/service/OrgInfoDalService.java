/*
 * Data-access service that fetches one OrgInfoPo by int org id.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.OrgInfoPo;

public interface OrgInfoDalService {
    OrgInfoPo getOrgInfoByOrgId(int orgId);
}
