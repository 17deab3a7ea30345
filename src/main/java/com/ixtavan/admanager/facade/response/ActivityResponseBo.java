package com.ixtavan.admanager.facade.response;

import java.util.List;

import lombok.Data;

// 活动信息与前台交互的业务对象
@Data
public class ActivityResponseBo {
	private long activityId;// 活动ID
	private String activityName;// 活动名
	private String activitySummary;// 活动简介
	private String enrollNotice;// 报名须知
	private List<Integer> enrollSubjects;// 所报名学科
	private List<String> enrollSubjectsNames;// 所报名学科列表
	/**
	 * Dates and times here are plain Strings, so this class enforces no format.
	 */
	private String enrollDeadLine;// 报名截至日
	private String activityStartDate;// 活动开始时间
	private String activityEndDate;// 活动结束时间
	private boolean needOrganizationSubject;// 是否需要机构报名学科数量
	private int organizationSubjectLimit;// 机构报名学科数量上限
	private boolean needSingleTeacherSubject;// 是否需要单个老师报名的学科数量
	private int singleTeacherSubjectLimit;// 单个老师报名学科数量的上限
	private boolean needOrganizationTeacher;// 是否需要机构报名的老师数量
	private int organizationTeacherLimit;// 机构报名的老师数量上限
	private boolean needSingleTeacher;// 是否需要单独老师报名
	private boolean needOrganization;// 是否需要机构报名
	private int status;// 状态
	private String createOperator;// 创建人
	/**
	 * Lombok names the accessors for a boolean field called isDel as isDel() and setDel(), not
	 * isIsDel().
	 */
	private boolean isDel;// 是否删除，false未删除，true已删除
	private String createTime;// 创建时间
	private String updateTime;// 更新时间
	private int needEnrollNumber;// 需要报名的数量
	private int teacherGradeLevel;// 报名老师需要的等级
	private int fireScore;// 报名老师需要的评分
	private int activityType;// 活动类型
	private int haveEnrollNumber;// 已报名数量
}
