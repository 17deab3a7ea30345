/*
 * Reads ad bars through the mapper, either by primary key or by ad position and bar sequence, and
 * logs any exception before rethrowing it unchanged.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.AdBarMapper;
import com.ixtavan.admanager.dal.po.AdBarPo;
import com.ixtavan.admanager.dal.service.AdBarDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("adBarDalService")
public class AdBarDalServiceImpl implements AdBarDalService
{
    private static final Logger log = LoggerFactory.getLogger(AdBarDalServiceImpl.class);

    @Resource(name = "adBarMapper")
    private AdBarMapper adBarMapper;

    @Override
    public AdBarPo getAdBarById(Integer adBarId)
    {
        try
        {
            return adBarMapper.selectByPrimaryKey(adBarId);
        }
        catch (Exception e)
        {
            log.error("[AdBarDalService] [getAdBarById] [encounter error," + "" + e + "]");
            // Rethrowing the caught Exception compiles without a throws clause because the try
            // body can only throw unchecked exceptions, so callers receive the original exception
            // type.
            throw e;
        }
    }

    @Override
    public AdBarPo getAdBarByAdPosIdAndSeq(int adPos, int barSeq)
    {
        try
        {
            return adBarMapper.getAdBarByAdPosIdAndSeq(adPos, barSeq);
        }
        catch (Exception e)
        {
            log.error("[AdBarDalService] [getAdBarByAdPosIdAndSeq] [encounter error," + "" + e + "]");
            throw e;
        }
    }
}
