/*
 * Reads, writes, pages and logically deletes advertiser expense rows through one mapper. Every
 * method logs failures with its inputs, serializing entities with fastjson, and rethrows. The
 * boolean writers turn the mapper's affected-row count into a result: false means the statement
 * ran but wrote nothing, while an exception means it failed.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.dal.mapper.AdvertiserExpensesMapper;
import com.ixtavan.admanager.dal.po.AdvertiserExpensesPo;
import com.ixtavan.admanager.dal.service.AdvertiserExpensesDalService;
import com.ixtavan.support.web.dto.PageDto;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("advertiserExpensesDalService")
public class AdvertiserExpensesDalServiceImpl implements AdvertiserExpensesDalService {

	private static final Logger log = LoggerFactory.getLogger(AdvertiserExpensesDalServiceImpl.class);

	@Resource(name = "advertiserExpensesMapper")
	private AdvertiserExpensesMapper advertiserExpensesMapper;

	@Override
	public List<AdvertiserExpensesPo> getAdvertiserExpensesByUserIdAndRole(int userId, int userRole) {
		try {
			return advertiserExpensesMapper.getAdvertiserExpensesByUserIdAndRole(userId, userRole);
		} catch (Exception e) {
			log.error("[AdvertiserExpensesDalService] [getAdvertiserExpensesByUserIdAndRole] "
					+ "[encounter error where get advertiser expense by userId:" + userId + ", userRole:" + userRole
					+ "]");
			throw e;
		}

	}

	@Override
	public boolean updateAdvertiserExpense(AdvertiserExpensesPo advertiserExpensesPo) {
		try {
			int count = advertiserExpensesMapper.updateByPrimaryKeySelective(advertiserExpensesPo);
			// A zero count is logged as an error with the serialized entity and reported as false,
			// for example an update whose id matches no row.
			if (count > 0)
				return true;
			log.error("[AdvertiserExpensesDalService] [updateAdvertiserExpense] [error update advertiserExpense:"
					+ JSON.toJSONString(advertiserExpensesPo) + "]");
			return false;
		} catch (Exception e) {
			log.error("[AdvertiserExpensesDalService] [updateAdvertiserExpense] "
					+ "[encounter error where update advertiser expense:" + JSON.toJSONString(advertiserExpensesPo)
					+ "]");
			throw e;
		}
	}

	@Override
	public boolean addAdvertiserExpense(AdvertiserExpensesPo advertiserExpensesPo) {
		try {
			int count = advertiserExpensesMapper.insertSelective(advertiserExpensesPo);
			if (count > 0)
				return true;
			log.error("[AdvertiserExpensesDalService] [addAdvertiserExpense] [error add advertiserExpense:"
					+ JSON.toJSONString(advertiserExpensesPo) + "]");
			return false;
		} catch (Exception e) {
			log.error("[AdvertiserExpensesDalService] [addAdvertiserExpense] "
					+ "[encounter error where add advertiser expense:" + JSON.toJSONString(advertiserExpensesPo)
					+ "]");
			throw e;
		}
	}

	@Override
	public boolean saveOrUpdate(AdvertiserExpensesPo advertiserExpensesPo) {
		try {
			int num = 0;
			// The statement is chosen by id: null means a new row to insert, and any other id is
			// updated selectively by key. Either count is then mapped to a boolean, so updating an
			// id that has no row gives 0 and returns false.
			if (advertiserExpensesPo.getId() == null) {
				num = advertiserExpensesMapper.insertSelective(advertiserExpensesPo);
			} else {
				num = advertiserExpensesMapper.updateByPrimaryKeySelective(advertiserExpensesPo);
			}
			if (num != 0) {
				return true;
			}
			return false;
		} catch (Exception e) {
			log.error("[AdvertiserExpensesDalService] [saveOrUpdate] "
					+ "[encounter error where save or update advertiser expense:"
					+ JSON.toJSONString(advertiserExpensesPo) + "]");
			throw e;
		}
	}

	@Override
	public AdvertiserExpensesPo getById(int expenseId) {
		try {
			return advertiserExpensesMapper.selectByPrimaryKey(expenseId);
		} catch (Exception e) {
			log.error("[AdvertiserExpensesDalService] [getById] "
					+ "[encounter error where get advertiser expenseId:" + expenseId + "]");
			throw e;
		}
	}

	@Override
	public List<AdvertiserExpensesPo> findAdvertiserExpenseList(Long userNumber, String userName, PageDto pageDto) {
		// These reads run outside the try, so a null pageDto throws without the error log.
		int pageNum = pageDto.getPageNum();
		int pageSize = pageDto.getPageSize();
		// pageNum is treated as 1-based. For example, pageNum 3 with pageSize 20 gives start
		// (3-1)*20 = 40 and limit 20, which returns rows 41 to 60 of the query's ordering.
		int start = (pageNum - 1) * pageSize;
		int limit = pageSize;
		try {
			return advertiserExpensesMapper.findAdvertiserExpenseList(userNumber, userName, start, limit);
		} catch (Exception e) {
			log.error("[AdvertiserExpensesDalService] [findAdvertiserExpenseList] "
					+ "[encounter error where find advertiser expense list");
			throw e;
		}
	}

	@Override
	public boolean deleteOrgExpenseById(int expenseId) {
		try {
			// The mapper's boolean is returned directly, with no row-count check here.
			return advertiserExpensesMapper.logicDeleteByPrimaryKey(expenseId);
		} catch (Exception e) {
			log.error("[AdvertiserExpensesDalService] [getById] "
					+ "[encounter error where get advertiser expenseId:" + expenseId + "]");
			throw e;
		}
	}

	@Override
	public int getAdvertiserExpensesNum(Long userNumber, String userName) {
		try {
			// Uses the same userNumber and userName filters as findAdvertiserExpenseList, so the
			// two together give a page and the total needed for paging.
			return advertiserExpensesMapper.getAdvertiserExpensesNum(userNumber, userName);
		} catch (Exception e) {
			log.error("[AdvertiserExpensesDalService] [getAdvertiserExpensesNum] "
					+ "[encounter error where get advertiser expenses count, userNumber:" + userNumber + ",userName:"
					+ userName + "]");
			throw e;
		}
	}

}
