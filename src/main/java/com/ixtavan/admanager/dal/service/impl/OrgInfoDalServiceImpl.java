/*
 * Fetches an org's info record by org id through the injected mapper, logging the org id and
 * rethrowing if the mapper call fails.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.OrgInfoMapper;
import com.ixtavan.admanager.dal.po.OrgInfoPo;
import com.ixtavan.admanager.dal.service.OrgInfoDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "orgInfoDalService")
public class OrgInfoDalServiceImpl implements OrgInfoDalService {
    private static final Logger log = LoggerFactory.getLogger(OrgInfoDalServiceImpl.class);
    @Resource(name = "orgInfoMapper")
    private OrgInfoMapper orgInfoMapper;

    @Override
    public OrgInfoPo getOrgInfoByOrgId(int orgId){
        try {
            return orgInfoMapper.getOrgInfoByOrgId(orgId);
        }catch (Exception e){
            // The exception is not passed to the logger, so its details surface only where the
            // rethrown exception is caught.
            log.error("[OrgInfoDalService] [getOrgInfoByOrgId] [failed get org info by orgId:"+orgId+"]");
            throw e;
        }
    }
}
