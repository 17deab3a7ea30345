/*
 * Approval outcome codes, 1 for pass and 2 for reject, each with a display label.
 */
package com.ixtavan.admanager.facade.enums;

public enum ApproveEnum {
	
	PASS(1, "通过"), REJECT(2, "拒绝")
	;
	private int code;
	private String value;
	private ApproveEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	/**
	 * Scans all constants, so 0 and any code other than 1 or 2 give false.
	 */
	public static boolean hasValue(int code) {
		for (ApproveEnum e : ApproveEnum.values()) {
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
