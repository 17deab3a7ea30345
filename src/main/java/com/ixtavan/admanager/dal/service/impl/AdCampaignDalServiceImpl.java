/*
 * Gives the rest of the program campaign reads and writes on top of the campaign mapper: lookup by
 * id or by advertiser and source, a max update time query, two batched list queries, plus insert
 * and update. getMaxUpdateTime takes the same time window and publish status as the two batched
 * list queries. Those queries also take a maxUpdateTime and a batch size, onceHandleCount, and all
 * of these are passed to the mapper unchanged. Every method logs a failure and rethrows the same
 * exception.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.AdCampaignMapper;
import com.ixtavan.admanager.dal.po.AdCampaignPo;
import com.ixtavan.admanager.dal.service.AdCampaignDalService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("adCampaignDalService")
public class AdCampaignDalServiceImpl implements AdCampaignDalService {
	private static final Logger log = LoggerFactory.getLogger(AdCampaignDalServiceImpl.class);
	@Resource(name = "adCampaignMapper")
	private AdCampaignMapper adCampaignMapper;

	@Override
	public AdCampaignPo getCampaignById(int campaignId) {
		try {
			return adCampaignMapper.selectByPrimaryKey(campaignId);
		} catch (Exception e) {
			log.error("[AdCampaignDalService] [getCampaignById] [encounter error," + "" + e + "]");
			throw e;
		}
	}

	@Override
	public List<AdCampaignPo> findAdCampaignListByAdvertiserIdAndSource(int advertiserId, int source) {
		try {
			return adCampaignMapper.findAdCampaignListByAdvertiserIdAndSource(advertiserId, source);
		} catch (Exception e) {
			log.error("[AdCampaignDalService] [findAdCampaignListByAdvertiserIdAndSource] [encounter error," + e + "]");
			throw e;
		}
	}

	@Override
	public Date getMaxUpdateTime(Date startTime, Date endTime, int publishStatus) {
		try {
			return adCampaignMapper.getMaxUpdateTime(startTime, endTime, publishStatus);
		} catch (Exception e) {
			log.error("[AdCampaignDalService] [getMaxUpdateTime] [encounter error," + e + "]");
			throw e;
		}
	}

	/**
	 * On success only maxUpdateTime is logged; the publishStatus text in the message is a literal,
	 * not the argument's value.
	 */
	@Override
	public List<AdCampaignPo> findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveMaxOne(Date startTime, Date endTime,
			Date maxUpdateTime, int publishStatus, int onceHandleCount) {
		try {
			List<AdCampaignPo> adCampaignPoList =
					adCampaignMapper.findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveMaxOne(startTime, endTime, maxUpdateTime, publishStatus, onceHandleCount);
			log.info("[AdCampaignDalService] [findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveMaxOne] " +
					"[success for " + maxUpdateTime + ", publishStatus, ");
			return adCampaignPoList;
		} catch (Exception e) {
			log.error("[AdCampaignDalService] [findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveMaxOne] " +
					"[encounter error for noity," + e + "]");
			throw e;
		}
	}

	@Override
	public List<AdCampaignPo> findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(Date startTime, Date endTime,
			Date maxUpdateTime, int publishStatus, int onceHandleCount) {
		try {
			List<AdCampaignPo> adCampaignPoList =
					adCampaignMapper.findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(startTime, endTime, maxUpdateTime, publishStatus, onceHandleCount);
			log.info("[AdCampaignDalService] [findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne] " +
					"[success for " + maxUpdateTime + ", publishStatus, ");
			return adCampaignPoList;
		} catch (Exception e) {
			log.error("[AdCampaignDalService] [findAdCampaignListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne] " +
					"[encounter error for noity," + e + "]");
			throw e;
		}
	}

	/**
	 * Returns true when the insert reports at least one affected row and false on zero rows, which
	 * is logged as an error but not thrown; exceptions from the mapper propagate unchanged.
	 */
	@Override
	public boolean addAdCampaign(AdCampaignPo adCampaignPo) {
		try {
			int count = adCampaignMapper.insertSelective(adCampaignPo);
			if (count > 0) {
				log.info("[AdCampaignDalService] [addAdCampaign] [success]");
				return true;
			} else {
				log.error("[AdCampaignDalService] [addAdCampaign] [failed]");
				return false;
			}
		} catch (Exception e) {
			log.error("[AdCampaignDalService] [addAdCampaign] [encounter error," + e + "]");
			throw e;
		}
	}

	/**
	 * Same contract as addAdCampaign: zero updated rows yields false rather than an exception, and
	 * mapper exceptions are rethrown as they are.
	 */
	@Override
	public boolean updateAdCampaign(AdCampaignPo adCampaignPo) {
		try {
			int count = adCampaignMapper.updateByPrimaryKeySelective(adCampaignPo);
			if (count > 0) {
				log.info("[AdCampaignDalService] [updateAdCampaign] [success]");
				return true;
			} else {
				log.error("[AdCampaignDalService] [updateAdCampaign] [failed]");
				return false;
			}
		} catch (Exception e) {
			log.error("[AdCampaignDalService] [updateAdCampaign] [encounter error," + e + "]");
			throw e;
		}
	}

	/**
	 * The mapper returns a list. A null or empty list is logged and mapped to null. With several
	 * matches, only the first element in the mapper's order is returned. Callers must check for
	 * null.
	 */
	@Override
	public AdCampaignPo getCampaignByAdvertiserIdAndSource(Integer advertiserId, int source) {
		try {
			List<AdCampaignPo> adCampaignPoList = adCampaignMapper.getCampaignByAdvertiserIdAndSource(advertiserId, source);
			if (CollectionUtils.isEmpty(adCampaignPoList)) {
				log.error("[AdCampaignDalService] [getCampaignByAdvertiserIdAndSource] " +
						"[have not find campaign by advertiserId:" + advertiserId + ", source:" + source);
				return null;
			} else {
				return adCampaignPoList.get(0);
			}
		} catch (Exception e) {
			log.error("[AdCampaignDalService] [getCampaignByAdvertiserIdAndSource] [encounter error," + e + "]");
			throw e;
		}
	}
}
