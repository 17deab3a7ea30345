/*
 * Who a notice is sent to: code 1 for teachers, 2 for organizations and 3 for both, each with a
 * display label.
 */
package com.ixtavan.admanager.facade.enums;

public enum SendObjectEnum {
	
	TEACHER(1, "老师"), ORG(2, "机构"), TEACHER_AND_ORG(3, "老师和机构")
	;
	private int code;
	private String value;
	private SendObjectEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	/**
	 * Returns true only for codes 1 to 3; 0 gives false.
	 */
	public static boolean hasValue(int code) {
		for (SendObjectEnum e : SendObjectEnum.values()) {
			if (e.getCode() == code) {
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
