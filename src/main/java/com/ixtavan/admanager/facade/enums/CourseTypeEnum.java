/*
 * Course types with codes 1 to 6 and a display label, checked by the linear scan in hasValue.
 */
package com.ixtavan.admanager.facade.enums;

public enum CourseTypeEnum {
	
	ORG_COURSE(1, "机构课"), CLASS_COURSE(2, "班课"), VIDEO_COURSE(3, "视频课"), 
	/**
	 * ONE_V_ONE has no entry in CourseTypeToAdmEnum, so its code 6 maps to -1 there.
	 */
	COURSE_3810(4, "3810课"),ONLINE_CLASS_COURSE(5, "直播课"),ONE_V_ONE(6,"1对1")
	
	;
	private int code;
	private String value;
	private CourseTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	public static boolean hasValue(int code) {
		for (CourseTypeEnum cte : CourseTypeEnum.values()) {
			if (cte.getCode() == code) {
				return true;
			}
		}
		return false;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}
