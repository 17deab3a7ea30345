/*
 * Looks up org course records by id or by number through the injected mapper and returns the
 * mapper's result unchanged. Each method wraps its one mapper call so that a failure is logged
 * with the lookup key and the exception, then rethrown as is.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.OrgCourseMapper;
import com.ixtavan.admanager.dal.po.OrgCoursePo;
import com.ixtavan.admanager.dal.service.OrgCourseDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "orgCourseDalService")
public class OrgCourseDalServiceImpl implements OrgCourseDalService {
    private static final Logger log = LoggerFactory.getLogger(OrgCourseDalServiceImpl.class);

    @Resource(name = "orgCourseMapper")
    private OrgCourseMapper orgCourseMapper;

    @Override
    public int courseIdByNumber(long courseNumber) {
        try {
            // The int id returned here is the key type that getInfoById accepts.
            return orgCourseMapper.getIdByNumber(courseNumber);
        }catch (Exception ex){
            // Passing ex as the last argument makes the logger record the full stack trace.
            log.error("get 3810 class course id by number failed, courseNumber:"+courseNumber, ex);
            throw ex;
        }
    }

    @Override
    public OrgCoursePo getInfoById(int courseId) {
        try {
            return orgCourseMapper.selectByPrimaryKey(courseId);
        }catch (Exception ex){
            log.error("get 3810 class course info by id failed, courseId:"+courseId, ex);
            throw  ex;
        }
    }

    @Override
    public OrgCoursePo getInfoByNumber(long courseNumber) {
        try {
            return orgCourseMapper.getInfoByNumber(courseNumber);
        }catch (Exception ex){
            log.error("get 3810 class course info by id failed, courseNumber:"+courseNumber, ex);
            throw  ex;
        }
    }
}
