/*
 * Request to stop one activity by id; validateParam rejects the default 0, and printParams returns
 * the id as labelled text.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.admanager.facade.interfaces.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class StopActivityRequestBo implements Serializable, ValidateService{
	private static final long serialVersionUID = -360822569112044549L;
	private long activityId;// 活动id
	
	
	@Override
	public void validateParam() throws Exception {
		if(activityId == 0)
			throw new Exception("活动ID不能为空");
		
	}
	
	@Override
	public Object printParams(){
		return new String(new StringBuilder("activityId:").append(activityId));
	}

}
