/*
 * Serializable Lombok data holder for one enrollment, its activity and its review outcome fields.
 */
package com.ixtavan.admanager.facade.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyEnrollBo implements Serializable {

	private static final long serialVersionUID = -2062398650164147642L;
	private long activityId;
	private String activityName;
	private int courseType;
	/**
	 * Times are plain strings, so their format depends on the code that fills them.
	 */
	private String startTime;
	private String endTime;
	private long enrollId;
	private int enrollType;
	private String enrollName;
	private int status;
	private String passTime;
	private String rejectTime;
	private String suggestion;
	private String enrollTime;
	
}
