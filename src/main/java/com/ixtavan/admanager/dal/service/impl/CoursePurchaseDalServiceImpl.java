/*
 * Looks up one course purchase by its purchase id through the mapper, logging and rethrowing any
 * failure.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.ixtavan.admanager.dal.mapper.CoursePurchaseMapper;
import com.ixtavan.admanager.dal.po.CoursePurchasePo;
import com.ixtavan.admanager.dal.service.CoursePurchaseDalService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("coursePurchaseDalService")
public class CoursePurchaseDalServiceImpl implements CoursePurchaseDalService {

    private static final Logger log = LoggerFactory.getLogger(CoursePurchaseDalServiceImpl.class);

    @Resource(name = "coursePurchaseMapper")
    private CoursePurchaseMapper coursePurchaseMapper;
    
	@Override
	public CoursePurchasePo getCoursePurchaseByPurchaseId(long purchaseId) {
		try {
			return coursePurchaseMapper.getCoursePurchaseByPurchaseId(purchaseId);
		} catch (Exception e) {
			// The exception goes to the logger with its stack trace and is also printed to
			// standard error by printStackTrace, then rethrown unchanged.
			log.error("[CoursePurchaseDalService] [getCoursePurchaseByPurchaseId] "
					+ "[failed] ", e);
			e.printStackTrace();
			throw e;
		}
	}

}
