/*
 * Saves targeting records keyed by ad group id and category, and lists the targets for an ad
 * group. saveOrUpdate looks up existing rows for that pair, updates the first one found by taking
 * over its id, and otherwise inserts. Both methods log the input at info level on failure and
 * rethrow the exception.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.dal.mapper.TargetMapper;
import com.ixtavan.admanager.dal.po.TargetPo;
import com.ixtavan.admanager.dal.service.TargetDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("targetDalService")
public class TargetDalServiceImpl implements TargetDalService {
    private static final Logger log = LoggerFactory.getLogger(TargetDalServiceImpl.class);
    @Resource(name = "targetMapper")
    private TargetMapper targetMapper;

    @Override
    public boolean saveOrUpdate(TargetPo target){
        try {
            List<TargetPo> poList = targetMapper.getTargetByAdGroupIdAndCategory(target.getAdgroupId(), target.getCategory());
            if(!CollectionUtils.isEmpty(poList)){
                // Setting the id makes the selective update hit the existing row; null fields on
                // target leave the stored values unchanged.
                target.setId(poList.get(0).getId());
                targetMapper.updateByPrimaryKeySelective(target);
            }else {
                targetMapper.insertSelective(target);
            }
            // True is returned from both branches once the write call returns; row counts are not
            // checked.
            return true;
        }catch (Exception e){
            log.info("[TargetDalService] [saveOrUpdate] [failed for "+ JSON.toJSONString(target)+"]");
            throw e;
        }
    }

    @Override
    public List<TargetPo> findTargetByAdGroupId(Integer adGroupId){
        try {
            return targetMapper.findTargetByAdGroupId(adGroupId);
        }catch (Exception e){
            log.info("[TargetDalService] [findTargetByAdGroupId] [failed, adGroupId:"+adGroupId+"]");
            throw e;
        }
    }
}
