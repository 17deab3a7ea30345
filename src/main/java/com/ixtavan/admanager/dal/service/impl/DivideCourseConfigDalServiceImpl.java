/*
 * Passes a course number and its platform and teacher proportions to the mapper's insert-or-update
 * statement and returns its int result. No logging or error handling is added here, so mapper
 * exceptions reach the caller directly.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.DivideCourseConfigMapper;
import com.ixtavan.admanager.dal.service.DivideCourseConfigDalService;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("divideCourseConfigDalService")
public class DivideCourseConfigDalServiceImpl implements DivideCourseConfigDalService {

	@Resource(name = "divideCourseConfigMapper")
	private DivideCourseConfigMapper divideCourseConfigMapper;

	@Override
	public int insertOrUpdate(long courseNumber, BigDecimal platformProportion, BigDecimal teacherProportion) {
		return divideCourseConfigMapper.insertOrUpdate(courseNumber, platformProportion, teacherProportion);
	}

}
