/*
 * Creative rotation modes (best pick, rotation and fixed display) with codes 1 to 3 and a label;
 * hasValue checks a code against every constant.
 */
package com.ixtavan.admanager.facade.enums;

public enum CturnTypeEnum {
	
	BEST(1, "创意优选"), TURN(2, "创意轮选"), FIX(3, "固定展现")
	
	;
	private int code;
	private String value;
	private CturnTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	public static boolean hasValue(int code) {
		for (CturnTypeEnum cte : CturnTypeEnum.values()) {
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
