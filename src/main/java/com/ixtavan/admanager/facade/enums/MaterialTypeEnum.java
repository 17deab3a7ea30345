/*
 * Material types image, text, video and start page with codes 1 to 4 and a display label; hasValue
 * returns true only for those four codes.
 */
package com.ixtavan.admanager.facade.enums;

public enum MaterialTypeEnum {
	
	IMG(1,"图片"), TEXT(2, "文本"), VIDEO(3,"视频"), START_PAGE(4, "启动页"),
	
	;
	private int code;
	private String value;
	private MaterialTypeEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	public static boolean hasValue(int code) {
		for (MaterialTypeEnum mte : MaterialTypeEnum.values()) {
			if (mte.getCode() == code) {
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
