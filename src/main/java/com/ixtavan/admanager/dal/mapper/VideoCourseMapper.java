/*
 * Mapper interface for VideoCoursePo rows: primary-key insert, select, update and delete, plus
 * lookups of a teacher's video courses and of a course by its number.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.VideoCoursePo;

import java.util.List;

import org.springframework.stereotype.Component;

@Component("videoCourseMapper")
public interface VideoCourseMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(VideoCoursePo record);

    int insertSelective(VideoCoursePo videoCoursePo);

    VideoCoursePo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(VideoCoursePo record);

    int updateByPrimaryKey(VideoCoursePo record);

    /**
     * 根据教师id获取视频课列表
     * @param teacherUserId
     * @return
     */
    List<VideoCoursePo> findVideoCourseList(int teacherUserId);

    int getIdByNumber(long courseNumber);

    VideoCoursePo getInfoByNumber(long courseNumber);

    /**
     * Returns String values, while the class-course mappers return Integer values for their lookup
     * of the same name pattern.
     */
    List<String> findVideoCourseSubjectByTeacherUserId(Integer teacherUserId);
}
