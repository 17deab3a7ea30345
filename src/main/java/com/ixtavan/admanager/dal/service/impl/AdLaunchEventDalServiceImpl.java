/*
 * Reads and writes ad-launch event rows through their mapper. The two finders handle failure
 * differently from the writers: a finder logs and returns an empty list, so a caller looping over
 * the result just sees no work. updateAdLaunchEvent and saveAdLaunchEvent log and rethrow instead.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.AdLaunchEventMapper;
import com.ixtavan.admanager.dal.po.AdLaunchEventPo;
import com.ixtavan.admanager.dal.service.AdLaunchEventDalService;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("adLaunchEventDalService")
public class AdLaunchEventDalServiceImpl implements AdLaunchEventDalService {

	private static final Logger log = LoggerFactory.getLogger(AdLaunchEventDalServiceImpl.class);

	@Resource(name = "adLaunchEventMapper")
	private AdLaunchEventMapper adLaunchEventMapper;

	@SuppressWarnings("unchecked")
	@Override
	public List<AdLaunchEventPo> findNeedHanleAdLaunchEvent(int perHdanleCount) {
		try {
			return adLaunchEventMapper.findNeedHanleAdLaunchEvent(perHdanleCount);
		} catch (Exception ex) {
			log.error("[AdLaunchEventDalService] [findNeedHanleAdLaunchEvent] "
					+ "[failed find need handle ad launch event]");
			// Collections.EMPTY_LIST is the raw, immutable empty list, which is why the method
			// carries @SuppressWarnings("unchecked"). Adding to the returned list throws
			// UnsupportedOperationException.
			return Collections.EMPTY_LIST;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<AdLaunchEventPo> findHandleFailedAdLaunchEvent(int preHandleCount, Date deadlineTime) {
		try {
			// The batch size and deadline are passed straight through. How deadlineTime limits the
			// rows is decided by the mapper query.
			return adLaunchEventMapper.findHandleFailedAdLaunchEvent(preHandleCount, deadlineTime);
		} catch (Exception ex) {
			log.error("[AdLaunchEventDalService] [findHandleFailedAdLaunchEvent] "
					+ "[failed find need handle ad launch event]");
			return Collections.EMPTY_LIST;
		}
	}

	@Override
	public void updateAdLaunchEvent(AdLaunchEventPo launchEvent) {
		try {
			// The selective update writes only the non-null fields of launchEvent to the row
			// matched by its primary key.
			adLaunchEventMapper.updateByPrimaryKeySelective(launchEvent);
		} catch (Exception ex) {
			log.error("[AdLaunchEventDalService] [updateAdLaunchEvent] [encounter error]");
			throw ex;
		}
	}

	@Override
	public void saveAdLaunchEvent(AdLaunchEventPo adLaunchEventPo) {
		try {
			adLaunchEventMapper.insertSelective(adLaunchEventPo);
		} catch (Exception ex) {
			log.error("[AdLaunchEventDalService] [saveAdLaunchEvent] [encounter error]");
			throw ex;
		}
	}

}
