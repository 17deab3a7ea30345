/*
 * Repository interface for reading Subject rows: one by id, all of them, or those filtered by a
 * level or a parent id.
 */
package com.ixtavan.admanager.dal.mapper;

import com.ixtavan.admanager.dal.po.Subject;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SubjectMapper {
    Subject getById(int id);

    List<Subject> getAll();

    List<Subject> getSubjectByLevel(int level);

    List<Subject> getSubjectByParent(int parentId);
}
