/*
 * Reads and writes per-course pay divide configuration rows, selecting rows by course number
 * through MyBatis example criteria. None of its methods catch or log exceptions, so mapper
 * failures reach the caller directly.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.PayDivideCourseConfigMapper;
import com.ixtavan.admanager.dal.po.PayDivideCourseConfig;
import com.ixtavan.admanager.dal.po.PayDivideCourseConfigExample;
import com.ixtavan.admanager.dal.service.PayDivideCourseConfigDalService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service(value = "payDivideCourseConfigDalService")
public class PayDivideCourseConfigDalServiceImpl implements PayDivideCourseConfigDalService {
	
	@Resource(name = "payDivideCourseConfigMapper")
	private PayDivideCourseConfigMapper payDivideCourseConfigMapper;

	@Override
	public int updateStatus(long courseNumber, boolean status, Date payEndTime) {
		PayDivideCourseConfigExample example = new PayDivideCourseConfigExample();
		PayDivideCourseConfigExample.Criteria criteria = example.createCriteria();
		criteria.andCourseNumberEqualTo(courseNumber);
		// The record holds only the fields to change. updateByExampleSelective writes its non-null
		// fields to every row whose course number matches and returns the number of rows it
		// updated.
		PayDivideCourseConfig record = new PayDivideCourseConfig();
		record.setStatus(status);
		// A null payEndTime leaves the field unset, so the stored end time stays as it was instead
		// of being cleared.
		if(null != payEndTime)
			record.setPayEndTime(payEndTime);
		return payDivideCourseConfigMapper.updateByExampleSelective(record, example);
	}
	
	@Override
	public PayDivideCourseConfig selectByCourseNumber(long courseNumber) {
		PayDivideCourseConfigExample example = new PayDivideCourseConfigExample();
		PayDivideCourseConfigExample.Criteria criteria = example.createCriteria();
		criteria.andCourseNumberEqualTo(courseNumber);
		List<PayDivideCourseConfig> list = payDivideCourseConfigMapper.selectByExample(example);
		if(CollectionUtils.isEmpty(list))
			return null;
		// When several rows share the course number, the first row returned is used.
		return list.get(0);
	}

	@Override
	public int insertOrUpdate(List<Long> courseNumberList, int courseType, long userId, int userRole){
		return payDivideCourseConfigMapper.insertOrUpdate(courseNumberList, courseType, userId, userRole);
	}
	
}
