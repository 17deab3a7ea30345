/*
 * Sale types with codes in steps of ten from 10 to 50 and a display label; hasValue matches only
 * those exact codes, so 15 or 5 return false.
 */
package com.ixtavan.admanager.facade.enums;

public enum SaleTypeEnum {
	
	LARRY(10,"总部抢占"), SALE(20, "售卖"), COOPERATION(30, "资源互换"), MARKETING(40,"市场活动"), BACKUP(50, "打底广告"),
	
	;
	private int code;
	private String value;
	private SaleTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	public static boolean hasValue(int code) {
		for (SaleTypeEnum ste : SaleTypeEnum.values()) {
			if (ste.getCode() == code) {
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
