/*
 * Looks up teacher records by teacher number or by user id, and maps a user id to its long number,
 * each through one call on the injected mapper. Failures are logged with the key that was used but
 * without the exception, and the exception is then rethrown unchanged.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.TeacherMapper;
import com.ixtavan.admanager.dal.po.Teacher;
import com.ixtavan.admanager.dal.service.TeacherDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "teacherDalService")
public class TeacherDalServiceImpl implements TeacherDalService {
    private static final Logger log = LoggerFactory.getLogger(TeacherDalServiceImpl.class);
    @Resource(name = "teacherMapper")
    private TeacherMapper teacherMapper;

    @Override
    public Teacher getInfoByNumber(Long number) {
        try {
            return teacherMapper.getByNumber(number);
        }catch (Exception e){
            log.error("[TeacherDalService] [getInfoByNumber] [failed get teacher info by number:"+number+"]");
            throw e;
        }
    }

    @Override
    public Teacher getInfoByUserId(Integer userId){
        try {
            return teacherMapper.getByUserId(userId);
        }catch(Exception e){
            log.error("[TeacherDalService] [getInfoByUserId] [failed get teacher info by userId:"+userId+"]");
            throw e;
        }
    }

    @Override
    public long getNumberById(int userId) {
        try {
            // This is the reverse of getInfoByNumber's key: given the user id, it returns the
            // teacher number.
            return teacherMapper.getNumberById(userId);
        }catch (Exception e){
            log.error("[TeacherDalService] [getNumberById] [failed get teacher info by userId:"+userId+"]");
            throw e;
        }
    }
}
