/*
 * Stores and reads org storage records keyed by fid or by id. saveOrUpdateOrgStoragePo is an
 * upsert: it reads the existing rows for the fid, inserts when there are none, and otherwise
 * updates the first match by taking over its id. Each mapper call in that method is timed, and the
 * elapsed time is logged. getByFid applies the same first-match rule, so both methods act on the
 * same row when several rows share an fid.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.dal.mapper.OrgStorageMapper;
import com.ixtavan.admanager.dal.po.OrgStoragePo;
import com.ixtavan.admanager.dal.service.OrgStorageDalService;
import com.ixtavan.commons.lang.utils.SystemClock;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service(value = "orgStorageDalService")
public class OrgStorageDalServiceImpl implements OrgStorageDalService {
    private static final Logger log = LoggerFactory.getLogger(OrgStorageDalServiceImpl.class);
    @Resource(name = "orgStorageMapper")
    private OrgStorageMapper orgStorageMapper;

    @Override
    public boolean saveOrUpdateOrgStoragePo(OrgStoragePo orgStoragePo) {
        try {
            // each mapper call is timed and logged
            long st = SystemClock.currentTimeStamp();
            List<OrgStoragePo> storageList = orgStorageMapper.getByFid(orgStoragePo.getFid());
            long se = SystemClock.currentTimeStamp();
            log.info("method:{}, time:{}", "orgStorageMapper.getByFid", se - st);
            if (CollectionUtils.isEmpty(storageList)) {
                st = SystemClock.currentTimeStamp();
                int result = orgStorageMapper.insertSelective(orgStoragePo);
                se = SystemClock.currentTimeStamp();
                log.info("method:{}, time:{}", "orgStorageMapper.insertSelective", se - st);
                // A positive affected-row count means the insert succeeded; a count of zero
                // returns false rather than throwing, so callers must check the result.
                if (result > 0) {
                    log.info("[OrgStorageDalService] [saveOrgStoragePo] [success save orgstorage for " + JSON.toJSONString(orgStoragePo) + "]");
                    return true;
                }
                log.error("[OrgStorageDalService] [saveOrgStoragePo] [failed save orgstorage for " + JSON.toJSONString(orgStoragePo) + "]");
                return false;
            }
            else {
                // Copying the existing row's id onto the incoming record turns the write into an
                // update of that row; with a selective update, fields left null on the record keep
                // their stored values.
                orgStoragePo.setId(storageList.get(0).getId());
                st = SystemClock.currentTimeStamp();
                orgStorageMapper.updateByPrimaryKeySelective(orgStoragePo);
                se = SystemClock.currentTimeStamp();
                log.info("method:{}, time:{}", "orgStorageMapper.updateByPrimaryKeySelective", se - st);
                // The update's row count is not checked, so this branch reports success whenever
                // the call returns without an exception.
                return true;
            }
        }catch (Exception e){
            log.error("[OrgStorageDalService] [saveOrgStoragePo] [encounter error while save orgstorage for "+JSON.toJSONString(orgStoragePo)+"]"+e);
            throw e;
        }
    }

    @Override
    public OrgStoragePo getByFid(String fid) {
        try {
            // An empty result list yields null rather than an exception.
            return orgStorageMapper.getByFid(fid).stream().findFirst().orElse(null);
        }catch (Exception e){
            log.error("[OrgStorageDalService] [getByFid] [encounter error while save orgstorage for fid:"+fid+"]"+e);
            throw e;
        }
    }

    @Override
    public OrgStoragePo getById(Integer storageId) {
        try {
            return orgStorageMapper.selectByPrimaryKey(storageId);
        }catch (Exception e){
            log.error("[OrgStorageDalService] [getById] [encounter error while save orgstorage for storageId:"+storageId+"]"+e);
            throw e;
        }
    }

    @Override
    public List<OrgStoragePo> getByIdList(List<Integer> idList){
        // There is no try/catch here, so a mapper failure propagates without a log line.
        return orgStorageMapper.getByIdList(idList);
    }
}
