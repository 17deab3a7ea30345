/*
 * Serializable enrollment request in which one applicant, with a role, enrolls a list of objects
 * into a single activity.
 */
package com.ixtavan.admanager.facade.request;

import java.util.List;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnrollRequestBo implements Serializable {
	private static final long serialVersionUID = 1L;
	private long activityId;// 活动id
	private long applicantsId;// 申请人id
	private int applicantsRole;// 申请人角色
	// 报名对象: enrollObjectId, enrollObjectType, courseType, onlineType
	private List<Map<String, Object>> enrollList;
}
