/*
 * Reads and upserts storage rows keyed by fid, or by fid and sn together. saveOrUpdate first looks
 * up an existing row by that pair and reuses its id, so a caller can save without knowing whether
 * the row exists. Every failure is logged with the key or the serialized entity and rethrown.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.dal.mapper.CdbStorageMapper;
import com.ixtavan.admanager.dal.po.CdbStoragePo;
import com.ixtavan.admanager.dal.service.CdbStorageDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("cdbStorageDalService")
public class CdbStorageDalServiceImpl implements CdbStorageDalService {

	private static final Logger log = LoggerFactory.getLogger(CdbStorageDalServiceImpl.class);

	@Resource(name = "cdbStorageMapper")
	private CdbStorageMapper cdbStorageMapper;

	@Override
	public CdbStoragePo getByFid(int fid) {
		List<CdbStoragePo> cdbStoragePoList;
		try {
			cdbStoragePoList = cdbStorageMapper.getCdbStorageByFid(fid);
			log.info("[CdbStorageDalService] [getByFid] [success get cdbstorage by fid:" + fid + "]");
			// Only the first row of the list is returned. An empty list makes get(0) throw
			// IndexOutOfBoundsException, which is logged and rethrown.
			return cdbStoragePoList.get(0);
		} catch (Exception e) {
			log.error("[CdbStorageDalService] [getByFid] [failed get cdbstorage by fid:" + fid + "]");
			throw e;
		}
	}

	@Override
	public void saveOrUpdate(CdbStoragePo storage) {
		try {
			CdbStoragePo cdbStoragePo = cdbStorageMapper.getCdbStorageByFidAndSn(storage.getFid(), storage.getSn());
			if (cdbStoragePo != null) {
				// Copies the found id onto the caller's object, because the selective update uses
				// it as the key. The caller's storage object is therefore modified on the update
				// path.
				storage.setId(cdbStoragePo.getId());
				cdbStorageMapper.updateByPrimaryKeySelective(storage);
			} else {
				cdbStorageMapper.insertSelective(storage);
			}
		} catch (Exception e) {
			log.error("[CdbStorageDalService] [saveOrUpdate] "
					+ "[failed save or update cdbstorage:" + JSON.toJSONString(storage) + "]");
			throw e;
		}
	}

	@Override
	public CdbStoragePo getById(Integer storageId) {
		try {
			return cdbStorageMapper.selectByPrimaryKey(storageId);
		} catch (Exception e) {
			log.error("[CdbStorageDalService] [getById] [failed cdbstorageId:" + storageId + "]");
			throw e;
		}
	}

}
