/*
 * Data-access service for ZhuantiPo records: add, which returns a ZhuantiPo; edit; fetch by Long
 * id; and a list paged by a MyBatis RowBounds, with a count over the same filter.
 */
package com.ixtavan.admanager.dal.service;

import com.ixtavan.admanager.dal.po.ZhuantiPo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;

public interface ZhuantiDalService {
	ZhuantiPo addZhuanti(ZhuantiPo zhuantiPo);
	List<ZhuantiPo> listZhuanti(ZhuantiPo zhuantiPo, RowBounds rowBounds);
	int listZhuantiCount(ZhuantiPo zhuantiPo);
	ZhuantiPo getZhuantiInfo(Long id);
	int editZhuanti(ZhuantiPo zhuantiPo);
}
