/*
 * Spring repository interface with a single query that lists every HotCity record, taking no
 * filter.
 */
package com.ixtavan.admanager.mapper;

import com.ixtavan.admanager.po.HotCity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface HotCityMapper {

    public List<HotCity> listAll();
}
