/*
 * Bid type codes FREE as 0 and JIFEN as 1, each with a display label.
 */
package com.ixtavan.admanager.facade.enums;

public enum BidTypeEnum {
	
	FREE(0, "免费"), JIFEN(1, "计费")
	;
	private int code;
	private String value;
	private BidTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	/**
	 * Scans every constant, so only 0 and 1 return true.
	 */
	public static boolean hasValue(int code) {
		for (BidTypeEnum e : BidTypeEnum.values()) {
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
