/*
 * Deletion flag codes, 0 for a normal record and 1 for a deleted one, each with a display label.
 */
package com.ixtavan.admanager.facade.enums;

public enum DeleteStatusEnum {
	
	NORMAL(0, "正常"), DELETED(1, "已删除")
	;
	private int code;
	private String value;
	private DeleteStatusEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	/**
	 * Checks a raw code against both constants; any other value, such as 2, gives false.
	 */
	public static boolean hasValue(int code) {
		for (DeleteStatusEnum e : DeleteStatusEnum.values()) {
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
