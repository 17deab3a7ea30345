/*
 * Reads divide-course rows: a batch past an update time, the smallest update time, and a lookup by
 * course numbers. The two time-based reads log failures with the stack trace and rethrow them.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.DivideCourseMapper;
import com.ixtavan.admanager.dal.po.DivideCoursePo;
import com.ixtavan.admanager.dal.service.DivideCourseDalService;
import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("divideCourseDalService")
public class DivideCourseDalServiceImpl implements DivideCourseDalService {

    private static final Logger log = LoggerFactory.getLogger(DivideCourseDalServiceImpl.class);

    @Resource(name = "divideCourseMapper")
    private DivideCourseMapper divideCourseMapper;

    @Override
    public List<DivideCoursePo> findDivideCourseByMaxThanUpdateTimeAndCount(Date minUpdateTime, int count) {
        try {
            // The second argument is fixed at 0, so the result varies only with minUpdateTime and
            // count.
            return divideCourseMapper.findDivideCourseByMaxThanUpdateTime(minUpdateTime, 0, count);
        } catch (Exception e) {
            log.error("[DivideCourseDalService] [findDivideCourseByMaxThanUpdateTimeAndCount]"
                    + " [encounter error while find divide course list]", e);
            throw e;
        }
    }

    @Override
    public Date getMinUpdateTime() {
        try {
            return divideCourseMapper.getMinUpdateTime();
        } catch (Exception e) {
            log.error("[DivideCourseDalService] [getMinUpdateTime] [encounter error]", e);
            throw e;
        }
    }

	@Override
	public List<DivideCoursePo> selectByCourseNum(List<Long> courseNumList) {
		// A null or empty list fails fast with IllegalArgumentException before reaching the
		// mapper. This method adds no logging.
		Preconditions.checkArgument(CollectionUtils.isNotEmpty(courseNumList), "courseNumList is empty");
		return divideCourseMapper.selectByCourseNum(courseNumList);
	}

}
