/*
 * Request attaching a suggestion to one enrolment object of an activity. validateParam requires
 * both ids to be non-zero but never checks the suggestion, so null or empty text passes;
 * printParams joins all three fields into one line.
 */
package com.ixtavan.admanager.facade.request;

import com.ixtavan.admanager.facade.interfaces.ValidateService;

import java.io.Serializable;

import lombok.Data;

@Data
public class SuggestRequestBo implements Serializable, ValidateService {
	private static final long serialVersionUID = -5346385884752012683L;

	private long activityId;
	private long enrollObjectId;
	private String suggestion;

	@Override
	public void validateParam() throws Exception {
		if (activityId == 0 || enrollObjectId == 0)
			throw new Exception("活动或者报名对象不能为空");
	}

	@Override
	public Object printParams() {
		return new String(new StringBuilder("{activityId:").append(activityId)
				.append(",enrollObjectId:").append(enrollObjectId)
				.append(",suggestion:").append(suggestion));
	}
}
