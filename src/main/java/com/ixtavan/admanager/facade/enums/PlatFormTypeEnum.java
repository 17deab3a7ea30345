/*
 * Platform codes 1 to 3 for PC, mobile site and app, and 4 to 6 for three supplement sources, each
 * with a display label; hasValue scans all six.
 */
package com.ixtavan.admanager.facade.enums;

public enum PlatFormTypeEnum {
	
	PC_PLAT_FORM(1,"PC"), M_PLAT_FORM(2,"M站"), APP_PLAT_FORM(3, "APP"), 
	
	SEARCH_SUPPLEMENT(4, "搜索补量"), CPT_SUPPLEMENT(5, "CPT补量"), JU_SUPPLEMENT(6, "聚会学补量"),
	
	;
	private int code;
	private String value;
	private PlatFormTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	public static boolean hasValue(int code) {
		for (PlatFormTypeEnum pfte : PlatFormTypeEnum.values()) {
			if (pfte.getCode() == code) {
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
