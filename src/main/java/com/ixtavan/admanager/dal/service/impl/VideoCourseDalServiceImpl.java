/*
 * Reads video course data through the injected mapper: lists for a teacher, single courses by id
 * or by number, and subject strings for a teacher user. Each method makes one mapper call. On
 * failure it logs a fixed message with no key and no exception, and every method except
 * findVideoCourseList also prints the stack trace to standard error. The exception is then
 * rethrown unchanged.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.VideoCourseMapper;
import com.ixtavan.admanager.dal.po.VideoCoursePo;
import com.ixtavan.admanager.dal.service.VideoCourseDalService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "videoCourseDalService")
public class VideoCourseDalServiceImpl implements VideoCourseDalService {
    private static final Logger log = LoggerFactory.getLogger(VideoCourseDalServiceImpl.class);
    @Resource(name = "videoCourseMapper")
    private VideoCourseMapper videoCourseMapper;

    @Override
    public List<VideoCoursePo> findVideoCourseList(int teacherId) {
        try {
            return videoCourseMapper.findVideoCourseList(teacherId);
        }catch (Exception ex){
            // This branch only logs the fixed message; unlike the other methods here, it does not
            // print the stack trace.
            log.error("get teacher class course list failed");
            throw ex;
        }
    }

    @Override
    public VideoCoursePo getInfoById(int courseId){
        try {
            return videoCourseMapper.selectByPrimaryKey(courseId);
        }catch (Exception ex){
            log.error("get video course list failed");
            ex.printStackTrace();
            throw ex;
        }
    }

    @Override
    public int getIdByNumber(long number) {
        try {
            // The int id returned here is what getInfoById takes as its key.
            return videoCourseMapper.getIdByNumber(number);
        }catch (Exception ex){
            log.error("get video course list failed");
            ex.printStackTrace();
            throw ex;
        }
    }

    @Override
    public VideoCoursePo getInfoByNumber(long courseNumber){
        try {
            return videoCourseMapper.getInfoByNumber(courseNumber);
        }catch (Exception ex){
            log.error("get video course info failed");
            ex.printStackTrace();
            throw ex;
        }

    }

    @Override
    public List<String> findVideoCourseSubjectByTeacherUserId(Integer teacherUserId){
        try {
            // Subjects come back as strings here, while the class course services return them as
            // integers.
            return videoCourseMapper.findVideoCourseSubjectByTeacherUserId(teacherUserId);
        }catch (Exception ex){
            log.error("findVideoCourseSubjectByTeacherUserId failed");
            ex.printStackTrace();
            throw ex;
        }
    }
}
