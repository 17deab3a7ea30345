/*
 * Stores and reads activity enrollment records through the enroll mapper, logging any mapper
 * failure and rethrowing it as a BusinessException. addActivityEnroll turns each map in the
 * request's enroll list into an EnrollPo via fillEnrollPo. It inserts that record only when none
 * exists yet for the same activity, enroll type and enroll id. The query methods pass filters and
 * optional paging straight to the mapper, and approveEnroll maps an approve code to a status and
 * timestamp before updating. The class holds no state besides the injected mapper.
 */
package com.ixtavan.admanager.enroll.dal.service.impl;

import com.ixtavan.admanager.enroll.dal.mapper.EnrollMapper;
import com.ixtavan.admanager.enroll.dal.po.EnrollPo;
import com.ixtavan.admanager.enroll.dal.service.EnrollService;
import com.ixtavan.admanager.facade.enums.ApproveEnum;
import com.ixtavan.admanager.facade.request.EnrollRequestBo;
import com.ixtavan.admanager.facade.request.FindEnrollRequestBo;
import com.ixtavan.admanager.util.BusinessException;
import com.ixtavan.support.web.dto.PageDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("enrollService")
public class EnrollServiceImpl implements EnrollService {
	private static final Logger log = LoggerFactory.getLogger(EnrollServiceImpl.class);
	
	@Resource(name="enrollMapper")
	private EnrollMapper enrollMapper;

    @Override
    public void addActivityEnroll(EnrollRequestBo enrollRequestBo) {
        // The null check comes first so that short-circuiting keeps getActivityId from being
        // called on a null request; an activity id of 0 is treated as missing.
        if (null == enrollRequestBo || enrollRequestBo.getActivityId() == 0) {
            log.error("Service:EnrollService method:addActivityEnroll has exception: activityId can not be null");
            throw new BusinessException("活动ID不能为空");
        }
        
        long activityId = enrollRequestBo.getActivityId();
        long applicantsId = enrollRequestBo.getApplicantsId();
        int applicantsRole = enrollRequestBo.getApplicantsRole();
        List<Map<String, Object>> enrollList = enrollRequestBo.getEnrollList();
        // A missing or empty list is logged and ignored rather than rejected, so the call returns
        // normally without writing anything.
        if (null == enrollList || enrollList.isEmpty()) {
        	log.error("enroll list is null for activity: " + activityId);
            return;
        }

        // Any exception in the loop is logged with its stack trace and rethrown as a generic
        // BusinessException, including a NumberFormatException raised by fillEnrollPo for an
        // unparsable enrollObjectId.
        try {
        	for (Map<String, Object> enrollMap : enrollList) {
            	EnrollPo enrollPo = fillEnrollPo(enrollMap, activityId, applicantsId, applicantsRole);
            	// The existence check is keyed on activity, enroll type and enroll id, not on the
            	// applicant, so a second applicant enrolling the same object into the same
            	// activity is skipped silently.
            	Integer num = enrollMapper.getEnrollInfoCountByCondition(activityId, enrollPo.getEnrollType(), enrollPo.getEnrollId());
            	// 判断此主体用户是否已经报名,若已经报名则不插入
            	if (num == null || num == 0) {
            		enrollMapper.insertSelective(enrollPo);
            	}
            }
        } catch (Exception ex) {
            log.error("Service:EnrollService method:addActivityEnroll has sqlException", ex);
            throw new BusinessException("操作异常");
        }
    }
    
    /** 
     * @param enrollMap 请求信息
     * @param activityId 活动ID
     * @param applicantsId 申请人ID
     * @param applicantsRole 申请人角色
     */
    private EnrollPo fillEnrollPo(Map<String, Object> enrollMap, long activityId, long applicantsId, int applicantsRole) {
        if (null == enrollMap || enrollMap.isEmpty()) {
            log.info("Service:EnrollService method:fillEnrollPo has exception: request param is null");
            return null;
        } 
        
        EnrollPo enrollPo = new EnrollPo();
        // String.valueOf turns a missing key into the text "null", so an absent enrollObjectId or
        // enrollObjectType makes valueOf throw NumberFormatException.
        long enrollObjectId = Long.valueOf(String.valueOf(enrollMap.get("enrollObjectId")));
        int enrollObjectType = Integer.valueOf(String.valueOf(enrollMap.get("enrollObjectType")));
        String strCourseType = String.valueOf(enrollMap.get("courseType"));
        // courseType and onlineType instead default to 0 when absent: a map without "courseType"
        // gives "null", which is replaced by "0" and parsed to 0.
        int courseType = Integer.valueOf(strCourseType.equals("null") ? "0" : strCourseType); 
        String strOnlineType = String.valueOf(enrollMap.get("onlineType"));
        int onlineType = Integer.valueOf(String.valueOf(strOnlineType.equals("null") ? "0" : strOnlineType)); 
        
        enrollPo.setEnrollId(enrollObjectId);
        enrollPo.setActivityId(activityId);
        enrollPo.setApplicantsId(applicantsId);
        // The byte casts keep only the low eight bits, so role and type codes must stay within
        // -128..127; for example 300 would be stored as 44.
        enrollPo.setApplicantsRole((byte)applicantsRole);
        enrollPo.setEnrollType((byte)enrollObjectType);        
        enrollPo.setCourseType((byte)courseType);
        enrollPo.setOnlineType((byte)onlineType);
        
        return enrollPo;
    }
    
    @Override
    public List<EnrollPo> findEnrollInfo(FindEnrollRequestBo findEnrollRequestBo) {
        long activityId = findEnrollRequestBo.getActivityId();
        List<Integer> verifyStatusList = findEnrollRequestBo.getVerifyStatusList();
        int enrollObjectType = findEnrollRequestBo.getEnrollObjectType();
        PageDto pageDto = findEnrollRequestBo.getPageDto();
        
        List<EnrollPo> enrollInfoList = null;
        try {
        	// Without a PageDto both bounds are passed to the mapper as null.
        	if (null == pageDto) {
        	    enrollInfoList = enrollMapper.queryEnrollInfoListByCondition(activityId, verifyStatusList, enrollObjectType, null, null);
        	} else {
        	    int pageNum = pageDto.getPageNum();
        	    int pageSize = pageDto.getPageSize();
        	    // pageNum is 1-based: pageNum 3 with pageSize 10 gives start 20 and end 30, and
        	    // page 1 starts at 0.
        	    int start = pageSize * (pageNum -1);
        	    int end = start + pageSize;
        	    enrollInfoList = enrollMapper.queryEnrollInfoListByCondition(activityId, verifyStatusList, enrollObjectType, start, end);
        	}
            
        } catch (Exception ex) {
            log.error("Service:EnrollService method:findEnrollInfo has sqlException", ex);
            throw new BusinessException("操作异常");       
        }
        
        return enrollInfoList;
    }
    
 
    /**
     * The arguments go to the mapper unchanged; status is not checked against the approve codes
     * here.
     */
    @Override
    public void addSuggestion(long activityId, long enrollId, String suggestion, int status) {
        try {
            enrollMapper.addSuggestionByActivityId(activityId, enrollId, suggestion, status);
        } catch (Exception ex) {
            log.error("Service:EnrollService method:addSuggestion has sqlException", ex);
            throw new BusinessException("操作异常");
        }
    }

    /**
     * Returns the mapper's result as is; only a mapper exception is converted to
     * BusinessException.
     */
    @Override
    public EnrollPo getEnrollInfo(long enrollObjectId, int enrollObjectType) {
        EnrollPo po = null;
        try {
            po = enrollMapper.getEnrollInfoByIdAndType(enrollObjectId, enrollObjectType);
        } catch (Exception ex) {
            log.error("Service:EnrollService method:getEnrollInfo has sqlException", ex);
            throw new BusinessException("操作异常");
        }
        
        return po;
    }

	@Override
	public void approveEnroll(long activityId, long enrollId, int approveType) {
		// PASS sets status 2 with a pass time and REJECT sets status 3 with a reject time, each
		// leaving the other time null. Any other code returns without touching the record or
		// throwing.
		int status = 0;
		Date passTime = null;
		Date rejectTime = null;
		// 通过
		if (approveType == ApproveEnum.PASS.getCode()) {
			status = 2;
			passTime = new Date();
		} else if (approveType == ApproveEnum.REJECT.getCode()) {
			// 驳回
			status = 3;
			rejectTime = new Date();
		} else {  
			// 其它状态
			return;
		}
		
		try {
			enrollMapper.approveEnroll(activityId, enrollId, status, passTime, rejectTime);
		} catch (Exception ex) {
            log.error("Service:EnrollService method:approveEnroll has sqlException", ex);
            throw new BusinessException("操作异常");
        }
		
	}


    @Override
    public int findEnrollInfoCount(FindEnrollRequestBo findEnrollRequestBo) {
        if (null == findEnrollRequestBo) {
            log.error("Service:EnrollService Method:findEnrollInfoCount has exception: query params can not be null");
            throw new BusinessException("请求参数不能为空");
        }
        
        long activityId = findEnrollRequestBo.getActivityId();
        int enrollType = findEnrollRequestBo.getEnrollObjectType();
        List<Integer> verifyStatusList = findEnrollRequestBo.getVerifyStatusList();
        
        Integer count = 0;
        try {
            count = enrollMapper.getEnrollNum(activityId, enrollType, verifyStatusList);
            // A null count from the mapper is reported as 0, so the unboxing on return cannot
            // fail.
            if (count == null) {
                return 0;
            }
        } catch (Exception ex) {
            log.error("Service:EnrollService Method:findEnrollInfoCount has sqlexception", ex);
            throw new BusinessException("查询异常");
        }
        
        return count;
    }

	/**
	 * Filters by activity, applicant id and role; mapper failures surface with the same
	 * query-error message as findEnrollInfoCount.
	 */
	@Override
	public List<EnrollPo> findMyEnrollActivityList(long activityId, long applicantsId, int applicantsRole) {
		try {
			return enrollMapper.findMyEnrollActivityList(activityId, applicantsId, applicantsRole);
		} catch (Exception ex) {
			log.error("Service:EnrollService Method:findMyEnrollActivityList has sqlexception", ex);
            throw new BusinessException("查询异常");
		}
	}

}
