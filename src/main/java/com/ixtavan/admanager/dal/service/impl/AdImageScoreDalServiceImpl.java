/*
 * Persists image score records through a single insert, which on failure logs the record as JSON
 * and rethrows the mapper's exception unchanged.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.dal.mapper.AdImageScoreMapper;
import com.ixtavan.admanager.dal.po.AdImageScorePo;
import com.ixtavan.admanager.dal.service.AdImageScoreDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("adImageScoreDalService")
public class AdImageScoreDalServiceImpl implements AdImageScoreDalService{
	private static final Logger log = LoggerFactory.getLogger(AdImageScoreDalServiceImpl.class);
	@Resource(name="adImageScoreMapper")
	private AdImageScoreMapper adImageScoreMapper;
	
	@Override
	public void saveImageScore(AdImageScorePo adImageScorePo) {
		try {
			// Only inserts are offered, with no update path, so saving a record with the same key
			// twice depends on how the mapper and table treat a duplicate.
			adImageScoreMapper.insertSelective(adImageScorePo);
		} catch (Exception e) {
			log.error("[AdImageScoreDalService] [saveImageScore"
					+ "] [failed insert image socore record, image score:"+JSON.toJSONString(adImageScorePo)+"]");
			throw e;
		}
		
	}
}
