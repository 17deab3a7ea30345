/*
 * Declares enrollment operations: adding an enrollment to an activity, reading one by id and type,
 * listing and counting enrollments for a query, recording a suggestion or an approval with
 * operator and status, and listing enrolled activities by role, teacher and status.
 */
package com.ixtavan.admanager.enroll.dal.service;

import com.ixtavan.admanager.enroll.dal.po.EnrollPo;
import com.ixtavan.admanager.facade.request.EnrollRequestBo;
import com.ixtavan.admanager.facade.request.FindEnrollRequestBo;

import java.util.List;

public interface EnrollService {

    public void addActivityEnroll(EnrollRequestBo bo);

    public EnrollPo getEnrollInfo(long id, int type);
    
    public List<EnrollPo> findEnrollInfo(FindEnrollRequestBo requestBo);
    
    public void addSuggestion(long enrollId, long operatorId, String suggestion, int status);

    public void approveEnroll(long enrollId, long operatorId, int status);
    
    public int findEnrollInfoCount(FindEnrollRequestBo requestBo);

    List<EnrollPo> findMyEnrollActivityList(long role, long teacherId, int status);
}
