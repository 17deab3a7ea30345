/*
 * Loads and saves ad material rows, choosing insert or update by whether the object already
 * carries an id. Both methods log the failure and then throw a new RuntimeException with a fixed
 * message, so the original exception is not attached to what callers receive.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.dal.mapper.AdMaterialMapper;
import com.ixtavan.admanager.dal.po.AdMaterialPo;
import com.ixtavan.admanager.dal.service.AdMaterialDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("adMaterialDalService")
public class AdMaterialDalServiceImpl implements AdMaterialDalService {

    private static final Logger log = LoggerFactory.getLogger(AdMaterialDalServiceImpl.class);

    @Resource(name = "adMaterialMapper")
    private AdMaterialMapper adMaterialMapper;

    @Override
    public AdMaterialPo getAdMaterialById(int materialId) {
        try {
            return adMaterialMapper.selectByPrimaryKey(materialId);
        } catch (Exception e) {
            log.error("[AdMaterialDalService] [getAdMaterialById] [have not get material, id:" + materialId + "]");
            throw new RuntimeException("查询物料异常");
        }
    }

    @Override
    public void saveOrUpdate(AdMaterialPo newAdMaterialPo) {
        try {
            // An object with a non-null id is updated selectively by that key. An object without
            // an id is inserted, and its non-null fields become the new row.
            if (null != newAdMaterialPo && newAdMaterialPo.getId() != null) {
                adMaterialMapper.updateByPrimaryKeySelective(newAdMaterialPo);
            } else {
                adMaterialMapper.insertSelective(newAdMaterialPo);
            }
        } catch (Exception e) {
            log.error("[AdMaterialDalService] [saveOrUpdate] [error, materialPo:" + JSON.toJSONString(newAdMaterialPo)
                    + "]");
            throw new RuntimeException("保存物料异常");
        }
    }

}
