/*
 * Selects and soft-deletes material rows by lists of storage ids or material ids, using generated
 * example criteria. Both methods reject a null or empty list with IllegalArgumentException before
 * any query runs, so these methods never build an IN clause from an empty list.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.MaterialMapper;
import com.ixtavan.admanager.dal.po.Material;
import com.ixtavan.admanager.dal.po.MaterialExample;
import com.ixtavan.admanager.dal.service.MaterialDalService;
import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("materialDalService")
public class MaterialDalServiceImpl implements MaterialDalService {

	@Resource(name = "materialMapper")
	private MaterialMapper materialMapper;

	@Override
	public List<Material> selectByStorageId(List<Integer> storageIdList) {
		Preconditions.checkArgument(CollectionUtils.isNotEmpty(storageIdList), "storageIdList is empty");
		MaterialExample example = new MaterialExample();
		MaterialExample.Criteria criteria = example.createCriteria();
		criteria.andStorageIdIn(storageIdList);
		return materialMapper.selectByExample(example);
	}

	@Override
	public int delete(List<Integer> idList) {
		Preconditions.checkArgument(CollectionUtils.isNotEmpty(idList), "idList is empty");
		// The record carries only isDel = 1 and the current updateTime. The selective update
		// writes those two columns on rows whose id is in idList and returns the number of rows
		// changed.
		Material record = new Material();
		record.setIsDel(new Byte("1"));
		record.setUpdateTime(new Date());
		MaterialExample example = new MaterialExample();
		MaterialExample.Criteria criteria = example.createCriteria();
		criteria.andIdIn(idList);
		return materialMapper.updateByExampleSelective(record, example);
	}

}
