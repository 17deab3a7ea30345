/*
 * Spring repository interface for Subject records, fetched one at a time by int id, all at once,
 * or as lists filtered by level or parent value.
 */
package com.ixtavan.admanager.mapper;

import com.ixtavan.admanager.po.Subject;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Subject Mapper
 */
@Repository
public interface SubjectMapper {

    /**
     * 根据ID查找
     */
    public Subject getById(int id);

    public List<Subject> getAll();

    public List<Subject> getSubjectByLevel(int level);

    public List<Subject> getSubjectByParent(int parent);

}
