/*
 * Shared constants: a default priority of 5 and three fixed creative-name labels.
 */
package com.ixtavan.admanager.constant;

public class SemAdConstant {
	public static final int PRIORITY = 5;//优先级 默认为5
	
	public static final String ORG_CREATIVE_NAME = "机构";
	
	public static final String TEACHER_CREATIVE_NAME = "老师";
	
	public static final String COURSE_CREATIVE_NAME = "课程";
}
