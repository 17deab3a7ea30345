/*
 * Soft-deletes the creatives that belong to a list of material ids.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.CreativeMapper;
import com.ixtavan.admanager.dal.po.Creative;
import com.ixtavan.admanager.dal.po.CreativeExample;
import com.ixtavan.admanager.dal.service.CreativeDalService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("creativeDalService")
public class CreativeDalServiceImpl implements CreativeDalService {

    @Resource(name = "creativeMapper")
    private CreativeMapper creativeMapper;

    @Override
    public int delete(List<Integer> materialIdList) {
        // Builds a criteria of materialId IN materialIdList and a record holding only isDel = 1
        // and the current updateTime. The selective update writes just those two non-null columns
        // on every matching row and returns the number of rows changed.
        CreativeExample example = new CreativeExample();
        CreativeExample.Criteria criteria = example.createCriteria();
        criteria.andMaterialIdIn(materialIdList);
        Creative record = new Creative();
        record.setIsDel(new Byte("1"));
        record.setUpdateTime(new Date());
        return creativeMapper.updateByExampleSelective(record, example);
    }
}
