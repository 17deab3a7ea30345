/*
 * Reads user records by primary key and converts a user's long number to its int id through the
 * injected mapper. If the mapper call fails, each method logs the exception's text and rethrows it
 * unchanged.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.UserMapper;
import com.ixtavan.admanager.dal.po.UserPo;
import com.ixtavan.admanager.dal.service.UserDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "userDalService")
public class UserDalServiceImpl implements UserDalService {
    private static final Logger log = LoggerFactory.getLogger(UserDalServiceImpl.class);
    @Resource(name = "userMapper")
    private UserMapper userMapper;

    @Override
    public UserPo getUserPoByUserId(int advertiserUserId) {
        try {
            // The advertiser user id is used directly as the key for selectByPrimaryKey.
            return userMapper.selectByPrimaryKey(advertiserUserId);
        }catch (Exception e){
            log.error("[UserDalService] [getUserPoByUserId] [encounter error,"+e+"]");
            throw e;
        }
    }

    @Override
    public int getIdByNumber(long number) {
        try {
            return userMapper.getIdByNumber(number);
        }catch (Exception e){
            log.error("[UserDalService] [getIdByNumber] [encounter error,"+e+"]");
            throw e;
        }
    }
}
