/*
 * Converts between an org account's int id and its long number, each method making a single call
 * on the injected mapper. On any exception a method logs the exception's text and rethrows the
 * same exception, so callers still handle the original failure.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.OrgAccountMapper;
import com.ixtavan.admanager.dal.service.OrgAccountDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "orgAccountDalService")
public class OrgAccountDalServiceImpl implements OrgAccountDalService {
    private static final Logger log = LoggerFactory.getLogger(OrgAccountDalServiceImpl.class);
    @Resource(name = "orgAccountMapper")
    private OrgAccountMapper orgAccountMapper;


    @Override
    public int getIdByNumber(long number) {
        try {
            return orgAccountMapper.getIdByNumber(number);
        }catch (Exception e){
            // Concatenating e logs only its toString, so no stack trace reaches the log.
            log.error("[OrgAccountDalService] [getIdByNumber] [encounter error,"+e+"]");
            throw e;
        }
    }

    @Override
    public long getNumberById(int userId) {
        try {
            return orgAccountMapper.getNumberById(userId);
        }catch (Exception e){
            log.error("[OrgAccountDalService] [getNumberById] [encounter error,"+e+"]");
            throw  e;
        }
    }
}
