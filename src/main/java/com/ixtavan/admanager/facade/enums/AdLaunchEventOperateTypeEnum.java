/*
 * Operation types add, delete and update with codes 0 to 2 and a display label; hasValue scans all
 * constants for a matching code.
 */
package com.ixtavan.admanager.facade.enums;

public enum AdLaunchEventOperateTypeEnum {
	
	ADD(0, "添加"), DELETE(1, "删除"), UPDATE(2, "更新")
	;
	private int code;
	private String value;
	private AdLaunchEventOperateTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	public static boolean hasValue(int code) {
		for (AdLaunchEventOperateTypeEnum alete : AdLaunchEventOperateTypeEnum.values()) {
			if (alete.getCode() == code) {
				return true;
			}
		}
		return false;
	}
	public int getCode() {
		return code;
	}
	/**
	 * Setters change the shared enum constant for every caller.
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
