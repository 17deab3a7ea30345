/*
 * Fetches a Teacher1V1 course record by its long course number through the injected mapper and
 * returns whatever the mapper yields.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.Teacher1V1CourseMapper;
import com.ixtavan.admanager.dal.po.Teacher1V1CoursePo;
import com.ixtavan.admanager.dal.service.Teacher1V1CourseDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "teacher1V1CourseDalService")
public class Teacher1V1CourseDalServiceImpl implements Teacher1V1CourseDalService {
    private static final Logger log = LoggerFactory.getLogger(Teacher1V1CourseDalServiceImpl.class);
    @Resource(name = "teacher1V1CourseMapper")
    private Teacher1V1CourseMapper teacher1V1CourseMapper;

    @Override
    public Teacher1V1CoursePo getInfoByNumber(long courseNumber){
        try {
            return teacher1V1CourseMapper.getInfoByNumber(courseNumber);
        }catch (Exception e){
            // On failure the course number is logged without the exception, which is then rethrown
            // unchanged for the caller to handle.
            log.error("[Teacher1V1CourseDalService] [Teacher1V1CoursePo] [error while getInfoByNumber:"+courseNumber+"]");
            throw e;
        }
    }
}
