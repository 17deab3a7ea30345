/*
 * Stores and reads ad creatives through the creative mapper. saveOrUpdate chooses insert or update
 * by id, and the finders return creatives by ad group or by id. Most methods log and rethrow the
 * mapper's exception, but selectAdGroupId calls the mapper without that wrapper.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.AdCreativeMapper;
import com.ixtavan.admanager.dal.po.AdCreativePo;
import com.ixtavan.admanager.dal.service.AdCreativeDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("adCreativeDalService")
public class AdCreativeDalServiceImpl implements AdCreativeDalService {

	private static final Logger log = LoggerFactory
			.getLogger(AdCreativeDalServiceImpl.class);

	@Resource(name = "adCreativeMapper")
	private AdCreativeMapper adCreativeMapper;

	@Override
	public void saveOrUpdate(AdCreativePo forAdd) {
		try {
			
			// A po with a non-null id takes the update path through updateByPrimaryKey, not the
			// selective variant used for inserts. A null po or a null id goes to insertSelective.
			if(forAdd!=null && forAdd.getId()!=null){
				log.info("[AdCreativeDalService] [saveOrUpdate] [have find creative by adgroupId:"+forAdd.getAdgroupId()+",materialId:"+forAdd.getMaterialId());
				forAdd.setId(forAdd.getId());
				adCreativeMapper.updateByPrimaryKey(forAdd);
			}
			else {
				adCreativeMapper.insertSelective(forAdd);
			}

		} catch (Exception e) {
			log.error("[AdCreativeDalService] [saveOrUpdate] [encounter error while save or update creative,"+e+"]");
			throw e;
		}

	}

	@Override
	public List<AdCreativePo> findAdCreativeByAdGroupId(Integer adGroupId) {
		try {
			return adCreativeMapper.findAdCreativeByAdGroupId(adGroupId);
		} catch (Exception e) {
			log.error("[AdCreativeDalService] [findAdCreativeByAdGroupId] [encounter error while find creative,adGroupId:"+adGroupId+e+"]");
			throw e;
		}

	}

	/**
	 * Unlike the other finders, exceptions here propagate without a log entry.
	 */
	@Override
	public List<AdCreativePo> selectAdGroupId(int adGroupId) {
		return adCreativeMapper.selectAdGroupId(adGroupId);
	}

	@Override
	public AdCreativePo getAdCreativeById(Integer id) {
		try {
			return adCreativeMapper.selectByPrimaryKey(id);
		} catch (Exception e) {
			log.error("[AdCreativeDalService] [getAdCreativeById] [encounter error while find creative,id:"+id+e+"]");
			throw e;
		}
	}
	
	

}
