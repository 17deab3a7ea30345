/*
 * Event status codes 0 to 3, from pending through processing to success or failure, each with a
 * display label; hasValue reports whether a code matches any constant.
 */
package com.ixtavan.admanager.facade.enums;

public enum AdLaunchEventStatusEnum {
	
	NEED_HANDLE(0, "待处理"), HAVE_HANDLING(1, "处理中"), HANDLE_SUCCESS(2, "处理成功"), HANDLE_FAILED(3, "处理失败")
	;
	private int code;
	private String value;
	private AdLaunchEventStatusEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	public static boolean hasValue(int code) {
		for (AdLaunchEventStatusEnum alese : AdLaunchEventStatusEnum.values()) {
			if (alese.getCode() == code) {
				return true;
			}
		}
		return false;
	}
	public int getCode() {
		return code;
	}
	/**
	 * A setter here alters the single shared constant for the whole process.
	 */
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
