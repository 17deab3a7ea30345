/*
 * Backs ad group persistence on the group mapper. It offers lookups by id, campaign, info id or
 * number, pay type and publish status, plus counts, verification paging, status changes and
 * insert-or-update. getMaxUpdateTime and the two batched list queries share a time window and
 * publish status; the batched queries also take maxUpdateTime and a batch size, onceHandleCount.
 * Most methods log a failure and rethrow the original exception. select4Verify,
 * selectCount4Verify, updateVerifyStatus and selectByCourseNumber call the mapper with no logging.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.dal.mapper.AdGroupMapper;
import com.ixtavan.admanager.dal.po.AdGroupPo;
import com.ixtavan.admanager.dal.service.AdGroupDalService;
import com.ixtavan.admanager.facade.enums.PublishStatusEnum;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("adGroupDalService")
public class AdGroupDalServiceImpl implements AdGroupDalService {
	private static final Logger log = LoggerFactory.getLogger(AdGroupDalServiceImpl.class);

	@Resource(name = "adGroupMapper")
	private AdGroupMapper adGroupMapper;

	@Override
	public int getAdGroupCount(Date endDate, int publishStatus) {
		return 0;
	}

	/**
	 * A null from the mapper is logged as not found and returned, so callers must handle null
	 * before passing it on as maxUpdateTime to the batched queries.
	 */
	@Override
	public Date getMaxUpdateTime(Date startTime, Date endTime, int publishStatus) {
		try {
			Date maxUpdateTime = adGroupMapper.getMaxUpdateTime(startTime, endTime, publishStatus);
			if (null == maxUpdateTime) {
				log.info("[AdGroupDalService] [getMaxUpdateTime] [have not found maxUpdateTime for noity]");
				return null;
			} else {
				log.info("[AdGroupDalService] [getMaxUpdateTime] [maxUpdateTime:" + maxUpdateTime + "]");
				return maxUpdateTime;
			}
		} catch (Exception e) {
			log.error("[AdGroupDalService] [getMaxUpdateTime] [encounter error while get maxUpdateTime for noity," + e + "]");
			throw e;
		}
	}

	/**
	 * Returns the mapper's list unchanged; maxUpdateTime and onceHandleCount are passed through,
	 * and on success only maxUpdateTime is logged.
	 */
	@Override
	public List<AdGroupPo> findAdGroupListByMaxUpdateTimeAndPublishStatusHaveMaxOne(Date startTime, Date endTime,
	                                                                                Date maxUpdateTime, int publishStatus, int onceHandleCount) {
		try {
			List<AdGroupPo> adGroupPoList = adGroupMapper.findAdGroupListByMaxUpdateTimeAndPublishStatusHaveMaxOne(startTime,
					endTime, maxUpdateTime, publishStatus, onceHandleCount);
			log.info("[AdGroupDalService] [findAdGroupListByMaxUpdateTimeAndPublishStatusHaveMaxOne] "
					+ "[success for " + maxUpdateTime + ", publishStatus, ");
			return adGroupPoList;
		} catch (Exception e) {
			log.error("[AdGroupDalService] [findAdGroupListByMaxUpdateTimeAndPublishStatusHaveMaxOne] "
					+ "[encounter error for noity," + e + "]");
			throw e;
		}
	}

	@Override
	public List<AdGroupPo> findAdGroupListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(Date startTime, Date endTime,
	                                                                                  Date maxUpdateTime, int publishStatus, int onceHandleCount) {
		try {
			List<AdGroupPo> adGroupPoList = adGroupMapper.findAdGroupListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne(startTime,
					endTime, maxUpdateTime, publishStatus, onceHandleCount);
			log.info("[AdGroupDalService] [findAdGroupListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne] "
					+ "[success for " + maxUpdateTime + ", publishStatus, ");
			return adGroupPoList;
		} catch (Exception e) {
			log.error("[AdGroupDalService] [findAdGroupListByMaxUpdateTimeAndPublishStatusHaveNoMaxOne] "
					+ "[encounter error for noity," + e + "]");
			throw e;
		}
	}

	@Override
	public List<AdGroupPo> findAdGroupListByCampaignIdAndPublishStatus(int campaignId, int publishStatus) {
		try {
			List<AdGroupPo> adGroupPoList = adGroupMapper.findAdGroupListByCampaignIdAndPublishStatus(campaignId, publishStatus);
			log.info("[AdGroupDalService] [findAdGroupListByCampaignId] [success for campaignId:" + campaignId + "]");
			return adGroupPoList;
		} catch (Exception e) {
			log.error("[AdGroupDalService] [findAdGroupListByCampaignId] [encounter error for campaignId," + campaignId + "," + e + "]");
			throw e;
		}
	}

	/**
	 * All six filters go to the mapper, and its single po, including null, is returned as is. The
	 * success and failure log lines record only infoId, payType and publishStatus, and the failure
	 * is logged at info level before the rethrow.
	 */
	@Override
	public AdGroupPo getAdGroupByInfoIdAndTypeAndPublishStatus(long infoId, int type, int payType, int campaignId, int adBarId, int publishStatus) {
		try {
			AdGroupPo adGroupPo = adGroupMapper.getAdGroupByInfoIdAndTypeAndPublishStatus(
					infoId, type, payType, campaignId, adBarId, publishStatus);
			log.info("[AdGroupDalService] [getAdGroupByInfoIdAndTypeAndPublishStatus] " +
					"[success for infoId:" + infoId + ",payType:" + payType + ",publishStatus:" + publishStatus + "]");
			return adGroupPo;
		} catch (Exception e) {
			log.info("[AdGroupDalService] [getAdGroupByInfoIdAndTypeAndPublishStatus] " +
					"[failed for infoId:" + infoId + ",payType:" + payType + ",publishStatus:" + publishStatus + "]");
			throw e;
		}
	}

	/**
	 * Returns true when at least one row was updated and false when none was, logging the po as
	 * JSON in both cases; exceptions are rethrown.
	 */
	@Override
	public boolean updateAdGroup(AdGroupPo adGroupPo) {
		try {
			int count = adGroupMapper.updateByPrimaryKeySelective(adGroupPo);
			if (count > 0) {
				log.info("[AdGroupDalService] [updateAdGroup] [success for " + JSON.toJSONString(adGroupPo) + "]");
				return true;
			} else {
				log.info("[AdGroupDalService] [updateAdGroup] [failed for " + JSON.toJSONString(adGroupPo) + "]");
				return false;
			}
		} catch (Exception e) {
			log.info("[AdGroupDalService] [updateAdGroup] [failed for " + JSON.toJSONString(adGroupPo) + "]");
			throw e;
		}
	}

	/**
	 * A null id inserts through insertAdGroup; otherwise the row is updated selectively by key.
	 * Either way, the id read from the po after the call is returned, so after an insert the
	 * caller gets a non-null id only if the mapper writes the generated key back into the po. The
	 * update count is not checked, so an id that matches no row still returns that id.
	 */
	@Override
	public Integer saveOrUpdate(AdGroupPo adGroupPo) {
		try {
			if (adGroupPo.getId() == null) {
				adGroupMapper.insertAdGroup(adGroupPo);
				return adGroupPo.getId();
			} else {
				adGroupMapper.updateByPrimaryKeySelective(adGroupPo);
				return adGroupPo.getId();
			}
		} catch (Exception e) {
			log.info("[AdGroupDalService] [updateAdGroup] [failed for " + JSON.toJSONString(adGroupPo) + "]");
			throw e;
		}

	}

	@Override
	public AdGroupPo getAdGroupById(int adGroupId) {
		try {
			return adGroupMapper.selectByPrimaryKey(adGroupId);
		} catch (Exception e) {
			log.info("[AdGroupDalService] [getAdGroupById] [failed for adgroupId:" + adGroupId + "]");
			throw e;
		}
	}

	@Override
	public List<AdGroupPo> getAdGroupByInfoNumberAndPayTypeAndPublishStatus(long infoNumber,
	                                                                        int payType, int publishStatus) {
		try {
			return adGroupMapper.getAdGroupByInfoNumberAndPayTypeAndPublishStatus(infoNumber, payType, publishStatus);
		} catch (Exception e) {
			log.info("[AdGroupDalService] [getAdGroupByInfoNumberAndPayTypeAndPublishStatus] "
					+ "[failed for infoNumber:" + infoNumber + ",payType:" + payType + "]");
			throw e;
		}
	}

	/**
	 * The mapper result is boxed, and null is treated as zero: a null count returns 0, and a count
	 * of 4 returns 4.
	 */
	@Override
	public int getAdGroupCountByCampaignAndStatus(int campaignId, int publishStatus, Date currentTime) {
		try {
			Integer count = adGroupMapper.getAdGroupCountByCampaignAndStatus(campaignId, publishStatus, currentTime);
			return count == null ? 0 : count.intValue();
		} catch (Exception e) {
			log.info("[AdGroupDalService] [getAdGroupCountByCampaignAndStatus] "
					+ "[failed for campaignId:" + campaignId + ",publishStatus:" + publishStatus + "]");
			throw e;
		}
	}

	/**
	 * Valid means online as of now. The current time is taken once, before the query, so the same
	 * instant goes both to the mapper and to the failure log, together with the ONLINE publish
	 * status code.
	 */
	@Override
	public List<AdGroupPo> findValidateAdGroupByCampaignId(Integer campaignId) {
		Date currentTime = new Date();
		int publishStatus = PublishStatusEnum.ONLINE.getCode();
		try {
			return adGroupMapper.getCurrentValidateAdGroupByCampaignIdAndPublishStatus(campaignId, publishStatus, currentTime);
		} catch (Exception e) {
			log.info("[AdGroupDalService] [findValidateAdGroupByCampaignId] "
					+ "[failed for campaignId:" + campaignId + ",publishStatus:" + publishStatus
					+ ", currentTime:" + currentTime + "]");
			throw e;
		}

	}


	/**
	 * offset and count are passed as given, with no page-number conversion as in the banner
	 * service, so page 3 of 20 rows needs offset 40.
	 */
	@Override
	public List<AdGroupPo> select4Verify(int verifyStatus, int type, Long infoNumber, int offset, int count) {
		return adGroupMapper.select4Verify(verifyStatus, type, infoNumber, offset, count);
	}

	@Override
	public Integer selectCount4Verify(int verifyStatus, int type, Long infoNumber) {
		return adGroupMapper.selectCount4Verify(verifyStatus, type, infoNumber);
	}

	/**
	 * oldVerifyStatus is handed to the mapper along with the new status and info number, and the
	 * mapper's int result is returned without inspection.
	 */
	@Override
	public int updateVerifyStatus(int verifyStatus,  long infoNumber,  int oldVerifyStatus) {
		return adGroupMapper.updateVerifyStatus(verifyStatus,infoNumber,oldVerifyStatus);
	}

	/**
	 * Unlike findAdGroupListByCampaignIdAndPublishStatus, no publish status filter is passed,
	 * although both log under the same findAdGroupListByCampaignId tag.
	 */
	@Override
	public List<AdGroupPo> findAdGroupListByCampaignId(Integer campaignId) {
		try {
			List<AdGroupPo> adGroupPoList = adGroupMapper.findAdGroupListByCampaignId(campaignId);
			log.info("[AdGroupDalService] [findAdGroupListByCampaignId] [success for campaignId:" + campaignId + "]");
			return adGroupPoList;
		} catch (Exception e) {
			log.error("[AdGroupDalService] [findAdGroupListByCampaignId] [encounter error for campaignId," + campaignId + "," + e + "]");
			throw e;
		}
	}

	/**
	 * infoNumber is boxed, so a null can reach the mapper unchecked.
	 */
	@Override
	public AdGroupPo selectByCourseNumber(Long infoNumber, int payType) {
		return adGroupMapper.selectByCourseNumber(infoNumber,payType);
	}


}
