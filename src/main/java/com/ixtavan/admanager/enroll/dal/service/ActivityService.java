/*
 * Declares the activity operations: create, edit, stop, delete, read one by id, list a page and
 * count matches for a query, change status, list activities valid now, and read an activity's
 * enroll subjects.
 */
package com.ixtavan.admanager.enroll.dal.service;

import com.ixtavan.admanager.enroll.dal.po.ActivityPo;
import com.ixtavan.admanager.facade.request.ActivityRequestBo;
import com.ixtavan.admanager.facade.request.DeleteActivityRequestBo;
import com.ixtavan.admanager.facade.request.FindActivityInfoRequestBo;
import com.ixtavan.admanager.facade.request.StopActivityRequestBo;
import com.ixtavan.admanager.facade.response.ActivityResponseBo;

import java.util.List;

public interface ActivityService {

    /**
     * Returns the id of the new activity; a request that already carries a non-zero id is
     * rejected.
     */
    public Long addActivity(ActivityRequestBo bo);
    
    public void editActity(ActivityRequestBo bo);
    
    public void deleteActivity(DeleteActivityRequestBo requestBo);
    
    public void stopActivity(StopActivityRequestBo requestBo);
    
    public ActivityPo getActivity(long id); 
    
    public List<ActivityResponseBo> findActivity(FindActivityInfoRequestBo requestBo);
    
    public int findActivityCount(FindActivityInfoRequestBo requestBo);
    
    public void updateActivityStatus(long activityId, int status);
    
    public List<ActivityPo> findAllValidateActivities(FindActivityInfoRequestBo requestBo);
    
    /**
     * Gives the subjects as the raw stored bytes, not decoded into a list.
     */
    public byte[] getActivityEnrollSubjects(long activityId);

}
