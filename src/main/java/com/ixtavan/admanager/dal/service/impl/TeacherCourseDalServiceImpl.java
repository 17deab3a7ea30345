/*
 * Returns the list of Integer subject values for a teacher user through the injected mapper,
 * logging and rethrowing on failure.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.TeacherCourseMapper;
import com.ixtavan.admanager.dal.service.TeacherCourseDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "teacherCourseDalService")
public class TeacherCourseDalServiceImpl implements TeacherCourseDalService {
    private static final Logger log = LoggerFactory.getLogger(TeacherCourseDalServiceImpl.class);

    @Resource(name = "teacherCourseMapper")
    private TeacherCourseMapper teacherCourseMapper;

    @Override
    public  List<Integer> findClassCourseSubjectByTeacherUserId(Integer teacherUserId){
        try {
            return teacherCourseMapper.findClassCourseSubjectByTeacherUserId(teacherUserId);
        }catch (Exception e){
            // The exception goes to the logger with its stack trace, and printStackTrace then
            // writes it again to standard error before the same exception is rethrown.
            log.error("[TeacherCourseDalService] [findClassCourseSubjectByTeacherUserId] [encounter error while get subject list for teacherUserId:"+teacherUserId+"]",e);
            e.printStackTrace();
            throw e;
        }
    }
}
