/*
 * Activity status codes 0, 1 and 2, each with a display label, looked up from a raw int.
 */
package com.ixtavan.admanager.facade.enums;

public enum ActivityStatusEnum {
	
	NOT_START(0, "未开始"), ENROLLING(1, "报名中"), HAVE_STOP(2, "已停止")
	;
	private int code;
	private String value;
	private ActivityStatusEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	/**
	 * Linear scan over values(); any code outside 0 to 2, such as -1 or 3, gives false.
	 */
	public static boolean hasValue(int code) {
		for (ActivityStatusEnum e : ActivityStatusEnum.values()) {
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
