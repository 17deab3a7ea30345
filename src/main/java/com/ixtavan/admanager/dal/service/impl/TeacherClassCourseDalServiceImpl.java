/*
 * Reads teacher class course data through the injected mapper, by teacher, by course id or by
 * course number. Every method makes one mapper call. On failure it logs the exception with its
 * stack trace and rethrows it unchanged; the log messages do not include the key that was used.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.TeacherClassCourseMapper;
import com.ixtavan.admanager.dal.po.TeacherClassCoursePo;
import com.ixtavan.admanager.dal.service.TeacherClassCourseDalService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "teacherClassCourseDalService")
public class TeacherClassCourseDalServiceImpl implements TeacherClassCourseDalService {
    private static final Logger log = LoggerFactory.getLogger(TeacherClassCourseDalServiceImpl.class);
    @Resource(name = "teacherClassCourseMapper")
    private TeacherClassCourseMapper teacherClassCourseMapper;

    @Override
    public List<TeacherClassCoursePo> findClassCourseListByTeacherId(int userId) {
        try {

            // A new SimpleDateFormat is built on each call. The class is not thread-safe, so
            // sharing one instance across requests would need synchronization.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The current time, formatted in this pattern in the JVM's default time zone, is
            // passed as endTime, so that argument changes with every call.
            String endTime = sdf.format(new Date());
            return teacherClassCourseMapper.findClassCourseListByTeacherId(userId,endTime);
        }catch (Exception ex){
            log.error("get teacher class course list failed", ex);
            throw ex;
        }
    }

    @Override
    public TeacherClassCoursePo getInfoById(int courseId){
        try {
            return teacherClassCourseMapper.selectByPrimaryKey(courseId);
        }catch (Exception ex){
            log.error("get teacher class course info failed", ex);
            throw ex;
        }
    }

    @Override
    public int getIdByNumber(long number) {
        try {
            // The int id returned here is the key type that getInfoById accepts.
            return teacherClassCourseMapper.getIdByNumber(number);
        }catch (Exception ex){
            log.error("get teacher class course id by number failed", ex);
            throw ex;
        }
    }

    @Override
    public TeacherClassCoursePo getInfoByNumber(long courseNumber){
        try {
            return teacherClassCourseMapper.getInfoByNumber(courseNumber);
        }catch (Exception ex){
            log.error("get teacher class course info failed", ex);
            throw ex;
        }

    }

    @Override
    public List<Integer> findClassCourseSubjectByTeacherUserId(Integer teacherUserId){
        try {
            return teacherClassCourseMapper.findClassCourseSubjectByTeacherUserId(teacherUserId);
        }catch (Exception ex){
            log.error("get teacher class course info failed", ex);
            throw ex;
        }
    }
}
