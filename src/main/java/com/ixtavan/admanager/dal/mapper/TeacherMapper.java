/*
 * Repository interface that reads Teacher rows by number or user id, and maps an int id to its
 * long number.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.Teacher;

import org.springframework.stereotype.Repository;

@Repository
public interface TeacherMapper {
    Teacher getByNumber(long number);
    Teacher getByUserId(Integer userId);
    long getNumberById(int id);
}
