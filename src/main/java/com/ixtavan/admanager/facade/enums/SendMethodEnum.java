/*
 * How a notice is sent: code 1 by SMS, 2 by in-site message and 3 by both, each with a display
 * label.
 */
package com.ixtavan.admanager.facade.enums;

public enum SendMethodEnum {
	
	SMS(1, "短信"), MESSAGE(2, "站内信"), SMS_AND_MESSAGE(3, "短信和站内信")
	;
	private int code;
	private String value;
	private SendMethodEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	/**
	 * Returns true only for codes 1 to 3.
	 */
	public static boolean hasValue(int code) {
		for (SendMethodEnum e : SendMethodEnum.values()) {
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
