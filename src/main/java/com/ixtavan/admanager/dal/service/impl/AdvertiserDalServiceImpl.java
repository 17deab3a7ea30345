/*
 * Reads and inserts advertiser rows through the advertiser mapper, with each call wrapped to log
 * the exception and rethrow it. Lookups go by primary key or by user id plus role, and one helper
 * reduces the row to its user id.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.AdvertiserMapper;
import com.ixtavan.admanager.dal.po.AdvertiserPo;
import com.ixtavan.admanager.dal.service.AdvertiserDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("advertiserDalService")
public class AdvertiserDalServiceImpl implements AdvertiserDalService {

	private static final Logger log = LoggerFactory.getLogger(AdvertiserDalServiceImpl.class);

	@Resource(name = "advertiserMapper")
	private AdvertiserMapper advertiserMapper;

	@Override
	public int getAdvertiserUserIdByAdvertiserId(Integer advertiserId) {
		try {
			// If no advertiser has this id, selectByPrimaryKey gives null. getUserId then throws
			// NullPointerException, which is logged and rethrown like any other failure.
			AdvertiserPo advertiserPo = advertiserMapper.selectByPrimaryKey(advertiserId);
			return advertiserPo.getUserId();
		} catch (Exception e) {
			log.error("[AdvertiserDalService] [getAdvertiserUserIdByAdvertiserId] [encounter error," + e + "]");
			// throw e compiles without a throws clause because the try body can throw only
			// unchecked exceptions, so Java's precise rethrow lets e pass undeclared.
			throw e;
		}
	}

	@Override
	public AdvertiserPo getAdvertiserPoById(Integer advertiserId) {
		try {
			return advertiserMapper.selectByPrimaryKey(advertiserId);
		} catch (Exception e) {
			log.error("[AdvertiserDalService] [getAdvertiserPoById] [encounter error," + e + "]");
			throw e;
		}
	}

	@Override
	public AdvertiserPo getAdvertiserInfoByUserIdAndRole(int userId, int role) {
		try {
			return advertiserMapper.getAdvertiserInfoByUserIdAndRole(userId, role);
		} catch (Exception e) {
			log.error("[AdvertiserDalService] [getAdvertiserInfoByUserIdAndRole] [encounter error," + e + "]");
			throw e;
		}
	}

	@Override
	public boolean saveAdvertiser(AdvertiserPo advertiserPo) {
		try {
			// Success is true only when the mapper reports a positive row count; a count of 0
			// gives false.
			int count = advertiserMapper.insertSelective(advertiserPo);
			if (count <= 0)
				return false;
			return true;
		} catch (Exception e) {
			log.error("[AdvertiserDalService] [saveAdvertiser] [encounter error," + e + "]");
			throw e;
		}
	}
}
