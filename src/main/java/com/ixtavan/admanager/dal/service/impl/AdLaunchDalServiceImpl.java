/*
 * Wraps the ad-launch mapper for inserting launch rows and deleting them by ad group or by
 * creative id. Every method calls the mapper inside a try block that logs the exception with the
 * method name and rethrows it unchanged, so callers still see the original failure.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.AdLaunchMapper;
import com.ixtavan.admanager.dal.po.AdLaunchPo;
import com.ixtavan.admanager.dal.service.AdLaunchDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("adLaunchDalService")
public class AdLaunchDalServiceImpl implements AdLaunchDalService {

	private static final Logger log = LoggerFactory.getLogger(AdLaunchDalServiceImpl.class);

	@Resource(name = "adLaunchMapper")
	private AdLaunchMapper adLaunchMapper;

	@Override
	public void saveAdLaunch(AdLaunchPo adLaunchPo) {
		try {
			adLaunchMapper.insertSelective(adLaunchPo);
		} catch (Exception ex) {
			log.error("[AdLaunchDalService] [saveAdLaunch] [encounter error while save adlaunch," + ex + "]");
			throw ex;
		}
	}

	@Override
	public void saveAdLaunchs(List<AdLaunchPo> adLaunchPos) {
		// Inserts one element at a time through saveAdLaunch. No transaction is opened here, so
		// rows saved before a failing element stay saved and the remaining elements are skipped. A
		// null list throws at the for-each.
		for (AdLaunchPo adLaunchPo : adLaunchPos) {
			saveAdLaunch(adLaunchPo);
		}
	}

	@Override
	public void deleteByAdGroupId(int adGroupId) {
		try {
			adLaunchMapper.deleteByAdGroupId(adGroupId);
		} catch (Exception ex) {
			log.error("[AdLaunchDalService] [deleteByAdGroupId] [encounter error while delete adlaunch by adgroupId:"
					+ adGroupId + "," + ex + "]");
			throw ex;
		}
	}

	@Override
	public void deleteByAdCreativeId(int creativeId) {
		try {
			adLaunchMapper.deleteByAdCreativeId(creativeId);
		} catch (Exception ex) {
			log.error("[AdLaunchDalService] [deleteByAdCreativeId] [encounter error while delete adlaunch by creativeId:"
					+ creativeId + "," + ex + "]");
			throw ex;
		}

	}

}
