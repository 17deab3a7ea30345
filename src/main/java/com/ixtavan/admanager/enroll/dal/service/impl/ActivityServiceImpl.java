/*
 * Implements ActivityService as the Spring bean named activityService on top of ActivityMapper.
 * Requests arrive as facade Bo objects and are checked, with a zero activity id counting as
 * absent. Writes go through parseActivityBo2Po, and the paged listing returns through
 * parseActivityPo2ActivityBo, which turns byte flags into booleans and dates into strings via
 * TimeUtils. Every public method catches any exception from its mapper calls, logs it and throws a
 * BusinessException with a short message instead, so callers see only that one exception type.
 */
package com.ixtavan.admanager.enroll.dal.service.impl;

import com.ixtavan.admanager.enroll.dal.mapper.ActivityMapper;
import com.ixtavan.admanager.enroll.dal.mapper.SendPropertiesMapper;
import com.ixtavan.admanager.enroll.dal.po.ActivityPo;
import com.ixtavan.admanager.enroll.dal.service.ActivityService;
import com.ixtavan.admanager.facade.enums.ActivityStatusEnum;
import com.ixtavan.admanager.facade.request.ActivityRequestBo;
import com.ixtavan.admanager.facade.request.DeleteActivityRequestBo;
import com.ixtavan.admanager.facade.request.FindActivityInfoRequestBo;
import com.ixtavan.admanager.facade.request.StopActivityRequestBo;
import com.ixtavan.admanager.facade.response.ActivityResponseBo;
import com.ixtavan.admanager.util.BusinessException;
import com.ixtavan.admanager.util.transformer.MyListUtils;
import com.ixtavan.admanager.util.transformer.TimeUtils;
import com.ixtavan.support.web.dto.PageDto;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("activityService")
public class ActivityServiceImpl implements ActivityService{

    private static final Logger log = LoggerFactory.getLogger(ActivityServiceImpl.class);
    
    /**
     * Injected by bean name; every database call in this class goes through this mapper.
     */
    @Resource(name="activityMapper")
    private ActivityMapper activityMapper;
    
    @Resource(name="sendPropertiesMapper")
    private SendPropertiesMapper sendPropertiesMapper;
    
    /**
     * Creates an activity. A non-zero id is rejected before any database call, and with id 0 the
     * converter leaves the PO key null. The id returned is read from the same PO after
     * insertSelective, so it is non-null only if the insert writes the generated key back into
     * that object.
     */
    @Override
    public Long addActivity(ActivityRequestBo activityBo){
        long activityId = activityBo.getActivityId();
        if(activityId != 0){
            log.error("Service:ActivityService Method:addActivity has exception: activity ID must be null:");
            throw new BusinessException("创建活动时不能指定活动ID");
        }
        
        // Conversion and insert share one try, so an error in either is logged and rethrown as the
        // same generic BusinessException.
        try {
            ActivityPo activityPo = parseActivityBo2Po(activityBo);
            activityMapper.insertSelective(activityPo);
            
            return activityPo.getId();
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:editActity has sqlException", ex);
            throw new BusinessException("操作异常");
        }
    }

    /**
     * Updates an existing activity. The request must be non-null with a non-zero id, the row is
     * looked up before writing, and updateByPrimaryKeySelective then receives a freshly converted
     * PO keyed by that id.
     */
    @Override
    public void editActity(ActivityRequestBo activityBo) {
        
        if(null == activityBo || activityBo.getActivityId() == 0){
            log.error("Service:ActivityService Method:editActity has exception: activityId can not be null");
            throw new BusinessException("活动ID不能为空");
        }
        long activityId = activityBo.getActivityId();

        try {
            ActivityPo activityPo = activityMapper.selectByPrimaryKey(activityId);
            if(null == activityPo){
                log.error("Service:ActivityService Method:editActity has exception: no activity with id:"+activityId);
                throw new BusinessException("不存在指定ID的活动");
            }
            
            activityMapper.updateByPrimaryKeySelective(parseActivityBo2Po(activityBo));
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:editActity has sqlException");
            throw new BusinessException("操作异常");
        }
    }
    
    /**
     * Builds a new PO from a request Bo, or returns null for a null Bo. Time strings are parsed
     * with TimeUtils.String2Date, and limits, counts, type and creator fields are copied as they
     * are.
     */
    private ActivityPo parseActivityBo2Po(ActivityRequestBo activityBo){
        if(null == activityBo){
            log.info("activityBo is null");
            return null;
        }
        
        ActivityPo activityPo = new ActivityPo();
        
        activityPo.setEndTime(TimeUtils.String2Date(activityBo.getActivityEndTime()));
        activityPo.setEnrollDeadline(TimeUtils.String2Date(activityBo.getEnrollDeadLine()));
        // Notice text and the subject list, joined by MyListUtils.list2String first, are kept in
        // the PO as byte arrays.
        activityPo.setEnrollNotice(activityBo.getEnrollNotice().getBytes());
        activityPo.setEnrollSubjects(MyListUtils.list2String(activityBo.getEnrollSubjects()).getBytes());
        long activityId = activityBo.getActivityId();
        // Id 0 marks a new activity and becomes a null key; any other value, such as 42, is kept.
        activityPo.setId((activityId == 0)?null:activityId);
        activityPo.setName(activityBo.getActivityName());
        // Flags are stored as bytes, true as 1 and false as 0; parseActivityPo2ActivityBo reads
        // them back by comparing with 1.
        activityPo.setNeedOrganization((byte)((activityBo.isNeedOrganization())?1:0));
        activityPo.setNeedOrganizationSubject((byte)((activityBo.isNeedOrganizationSubject())?1:0));
        activityPo.setNeedOrganizationTeacher((byte)((activityBo.isNeedOrganizationTeacher())?1:0));
        activityPo.setNeedSingleTeacher((byte)((activityBo.isNeedSingleTeacher())?1:0));
        activityPo.setNeedSingleTeacherSubject((byte)((activityBo.isNeedSingleTeacherSubject())?1:0));
        activityPo.setOrganizationSubjectNum(activityBo.getOrganizationSubjectLimit());
        activityPo.setSingleTeacherSubjectNum(activityBo.getSingleTeacherSubjectLimit());
        activityPo.setOrganizationTeacherNum(activityBo.getOrganizationTeacherLimit());
        activityPo.setStartTime(TimeUtils.String2Date(activityBo.getActivityStartTime()));
        activityPo.setSummary(activityBo.getActivitySummary());
        activityPo.setCreateOperatorId(activityBo.getActivityCreatorId());
        activityPo.setCreateOperatorName(activityBo.getActivityCreatorName());
        
        activityPo.setNeedEnrollNumber(activityBo.getNeedEnrollNumber());
        activityPo.setTeacherGradeLevel(activityBo.getTeacherGradeLevel());
        activityPo.setFireScore(activityBo.getFireScore());
        activityPo.setType(activityBo.getActivityType());
        activityPo.setHaveEnrollNumber(activityBo.getHaveEnrollNumber());
        
        return activityPo;
    }

    /**
     * Returns the mapper's row for the id with no check on the id and no conversion; only a thrown
     * exception is translated.
     */
    @Override
    public ActivityPo getActivity(long activityId) {
        try {
            return activityMapper.selectByPrimaryKey(activityId);
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:getActivity has sqlException", ex);
            throw new BusinessException("查询失败");
        }
    }

    /**
     * Lists one page of activities filtered by id and name; both the request and its PageDto are
     * required. When nothing matches the result is null rather than an empty list, because the
     * converter returns null for empty input.
     */
    @Override
    public List<ActivityResponseBo> findActivity(FindActivityInfoRequestBo requestBo) {
        
        if(null == requestBo){
            log.error("Service:ActivityService Method:findActivity has exception: query params can not be null");
            throw new BusinessException("请求参数不能为空");
        }
        long id = requestBo.getActivityId();
        String name = requestBo.getActivityName();
        PageDto pageDto = requestBo.getPageDto();
        if(null == pageDto){
            log.error("Service:ActivityService Method:findActivity has exception: page query param can not be null");
            throw new BusinessException("分页请求参数不能为空");
        }
        
        int pageNum = pageDto.getPageNum();
        int pageSize = pageDto.getPageSize();
        // Page numbers start at 1: pageNum 3 with pageSize 10 gives offset 20 and count 30, so the
        // mapper receives the end position, not the page size.
        int offset = (pageNum-1)*pageSize;
        int count = offset + pageSize;
        List<ActivityPo> poList = null;
        
        try {
            poList = activityMapper.findActivityList(id, name, offset, count);
            return parseActivityPo2ActivityBo(poList);
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:findActivity has sqlexception", ex);
            throw new BusinessException("查询异常");
        }

    }
    
    /**
     * Converts each PO to a response Bo, keeping order; null or empty input returns null. Dates
     * are formatted with TimeUtils.Date2String, and each byte flag reads true only when it equals
     * 1, so 0 or any other value reads false.
     */
    private List<ActivityResponseBo> parseActivityPo2ActivityBo(List<ActivityPo> poList) throws SQLException{
        if(null == poList || poList.size() == 0){
            log.info("Service:ActivityService Method:findActivity has empty result");
            return null;
        }
        
        List<ActivityResponseBo> bolist = new ArrayList<ActivityResponseBo>();
        
        for(ActivityPo po:poList){
            
            ActivityResponseBo bo = new ActivityResponseBo();
            bo.setActivityEndDate(TimeUtils.Date2String(po.getEndTime()));
            bo.setActivityId(po.getId());
            bo.setActivityName(po.getName());
            bo.setActivityStartDate(TimeUtils.Date2String(po.getStartTime()));
            bo.setActivitySummary(po.getSummary());
            bo.setCreateOperator(po.getCreateOperatorName());
            bo.setCreateTime(TimeUtils.Date2String(po.getCreateTime()));
            bo.setDel((po.getIsDel() == (byte)1) ?true:false);
            bo.setEnrollDeadLine(TimeUtils.Date2String(po.getEnrollDeadline()));
            bo.setNeedOrganization((po.getNeedOrganization() == (byte)1) ?true:false);
            bo.setNeedOrganizationSubject((po.getNeedOrganizationSubject() == (byte)1) ?true:false);
            bo.setNeedOrganizationTeacher((po.getNeedOrganizationTeacher() == (byte)1) ?true:false);
            bo.setNeedSingleTeacher((po.getNeedSingleTeacher() == (byte)1) ?true:false);
            bo.setNeedSingleTeacherSubject((po.getNeedSingleTeacherSubject() == (byte)1) ?true:false);
            bo.setOrganizationSubjectLimit(po.getOrganizationSubjectNum());
            bo.setOrganizationTeacherLimit(po.getOrganizationTeacherNum());
            bo.setSingleTeacherSubjectLimit(po.getSingleTeacherSubjectNum());
            bo.setStatus(po.getStatus());
            bo.setUpdateTime(TimeUtils.Date2String(po.getUpdateTime()));
            bo.setNeedEnrollNumber(po.getNeedEnrollNumber());
            bo.setTeacherGradeLevel(po.getTeacherGradeLevel());
            bo.setFireScore(po.getFireScore());
            bo.setActivityType(po.getType());
            bo.setHaveEnrollNumber(po.getHaveEnrollNumber());
            
            bolist.add(bo);
        }
        
        return bolist;
    }

    /**
     * Stops an activity by writing ActivityStatusEnum.HAVE_STOP's code through the same mapper
     * call as updateActivityStatus; no hasValue check is made because the code comes from the enum
     * itself. A null request or zero id is rejected.
     */
    @Override
    public void stopActivity(StopActivityRequestBo requestBo) {
        if(null == requestBo || requestBo.getActivityId() == 0){
            log.error("Service:ActivityService Method:stopActivity has exception: activityId can not be null");
            throw new BusinessException("活动ID不能为空");
        }
        long activityId = requestBo.getActivityId();
        int status = ActivityStatusEnum.HAVE_STOP.getCode();
        
        try {
            activityMapper.setActivityStatusById(activityId, status);
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:stopActivity has sqlexception", ex);
            throw new BusinessException("服务异常");
        }
    }

    /**
     * Rejects a null request or zero id, then hands the id to logicDeleteByPrimaryKey.
     */
    @Override
    public void deleteActivity(DeleteActivityRequestBo requestBo) {
        if(null == requestBo || requestBo.getActivityId() == 0){
            log.error("Service:ActivityService Method:deleteActivity has exception: activityId can not be null");
            throw new BusinessException("活动ID不能为空");
        }
        Long activityId = requestBo.getActivityId();
        
        try {
            activityMapper.logicDeleteByPrimaryKey(activityId);
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:deleteActivity has sqlException", ex);
            throw new BusinessException("删除异常");
        }
    }

    /**
     * Counts activities with the same id and name filters findActivity uses, but without paging; a
     * null count from the mapper is reported as 0.
     */
    @Override
    public int findActivityCount(FindActivityInfoRequestBo requestBo) {
        if(null == requestBo){
            log.error("Service:ActivityService Method:findActivityCount has exception: query params can not be null");
            throw new BusinessException("请求参数不能为空");
        }
        
        long activityId = requestBo.getActivityId();
        String activityName = requestBo.getActivityName();
        
        Integer count = null;
        try {
            count = activityMapper.findActivityNum(activityId, activityName);
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:findActivityCount has sqlexception", ex);
            throw new BusinessException("查询异常");
        }
        
        return (count == null)?0:count;
    }

    /**
     * Sets any status after two checks: the id must be non-zero and ActivityStatusEnum.hasValue
     * must accept the code, so unknown codes never reach the mapper.
     */
    @Override
    public void updateActivityStatus(long activityId, int status){
        if(activityId == 0){
            log.error("Service:ActivityService Method:stopActivity has exception: activityId can not be null");
            throw new BusinessException("活动ID不能为空");
        }
        if(!ActivityStatusEnum.hasValue(status)){
            log.error("Service:ActivityService Method:stopActivity has exception: activity status error");
            throw new BusinessException("活动状态值非法");
        }
        
        try {
            activityMapper.setActivityStatusById(activityId, status);
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:updateActivityStatus has sqlexception", ex);
            throw new BusinessException("服务异常");
        }
    }

    /**
     * Returns activities from findValidateActivityList, passing the time of the call. Paging is
     * optional: with no PageDto, offset and count stay null and the mapper gets no bounds; pageNum
     * 1 with pageSize 20 gives offset 0 and count 20. The POs are returned unconverted.
     */
    @Override
    public List<ActivityPo> findAllValidateActivities(FindActivityInfoRequestBo requestBo) {
        if(null == requestBo){
            log.error("Service:ActivityService Method:findAllValidateActivities has exception: query params can not be null");
            throw new BusinessException("请求参数不能为空");
        }
        
        Date current = new Date();
        int pageNum = 0;
        int pageSize = 0;
        Integer offset = null;
        Integer count = null;
        PageDto page = requestBo.getPageDto();
        if(page != null){
            pageNum = page.getPageNum();
            pageSize = page.getPageSize();
            offset = (pageNum-1) * pageSize;
            count = offset + pageSize;
        }

        try {
            return activityMapper.findValidateActivityList(current, offset, count);
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:findAllValidateActivities has sqlexception", ex);
            throw new BusinessException("查询异常");
        }
    }

    /**
     * Returns the stored subject bytes undecoded. The mapper result is dereferenced directly, so a
     * null result throws inside the try and surfaces as the same query error.
     */
    @Override
    public byte[] getActivityEnrollSubjects(long activityId){
        
        try {
            return activityMapper.getActivityEnrollSubjects(activityId).getEnrollSubjects();
        } catch (Exception ex) {
            log.error("Service:ActivityService Method:getActivityEnrollSubjects has sqlexception", ex);
            throw new BusinessException("查询异常");
        }
    }
    

}
