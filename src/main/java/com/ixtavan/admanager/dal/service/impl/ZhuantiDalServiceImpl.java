/*
 * Creates, lists, counts, reads and edits Zhuanti records through the injected mapper. Only
 * addZhuanti catches failures, logging them with the stack trace and rethrowing; the other methods
 * let mapper exceptions pass straight through.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.ZhuantiMapper;
import com.ixtavan.admanager.dal.po.ZhuantiPo;
import com.ixtavan.admanager.dal.service.ZhuantiDalService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "zhuantiDalService")
public class ZhuantiDalServiceImpl implements ZhuantiDalService {

	private static final Logger log = LoggerFactory.getLogger(ZhuantiDalServiceImpl.class);

	@Resource(name = "zhuantiMapper")
	private ZhuantiMapper zhuantiMapper;
	
	@Override
	public ZhuantiPo addZhuanti(ZhuantiPo zhuantiPo){

		try {
			zhuantiMapper.insertSelective(zhuantiPo);
			// The same object that was passed in is returned, so any key the insert generates
			// appears on it only if the mapper writes generated keys back.
			return zhuantiPo;
		}catch (Exception e){
			log.error("[ZhuantiDalService] [addZhuanti] [save zhuanti po failed]", e);
			e.printStackTrace();
			throw e;
		}
	}
	
	@Override
	public List<ZhuantiPo> listZhuanti(ZhuantiPo zhuantiPo, RowBounds rowBounds) {
		return zhuantiMapper.listZhuanti(zhuantiPo, rowBounds);
	}
	
	@Override
	public int listZhuantiCount(ZhuantiPo zhuantiPo) {
		return zhuantiMapper.listZhuantiCount(zhuantiPo);
	}

	@Override
	public ZhuantiPo getZhuantiInfo(Long number) {
		return zhuantiMapper.getZhuantiInfo(number);
	}

	@Override
	public int editZhuanti(ZhuantiPo po) {
		return zhuantiMapper.editZhuanti(po);
	}
}
