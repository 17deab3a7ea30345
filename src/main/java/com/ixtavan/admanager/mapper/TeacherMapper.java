/*
 * Spring repository interface that looks up a single Teacher by a long number.
 */
package com.ixtavan.admanager.mapper;

import com.ixtavan.admanager.po.Teacher;

import org.springframework.stereotype.Repository;

/**
 * Teacher mapper
 */
@Repository
public interface TeacherMapper {

    Teacher getByNumber(long number);
}
