/*
 * Campaign sources with codes 1 to 8 and a display label; codes 6 to 8 equal the codes of the
 * same-named PayType constants.
 */
package com.ixtavan.admanager.facade.enums;

public enum CampaignSourceEnum {
	
	YINXIAOTOOL(1,"营销工具"), BANNER(2, "品牌推广"), YUNYING(3,"运营平台"), OFFLINE_IMPORT(4, "线下导入"), DIVIDE_COURSE(5, "分成课"), TEACHER_MEMBER_SHIP(6, "老师会员"), ORG_MEMBER_SHIP(7, "机构会员"),

	AGENT_YUNYING(8, "代运营")
	;
	private int code;
	private String value;
	private CampaignSourceEnum(int code, String value) {
		this.code = code;
		this.value = value;
	}
	/**
	 * Linear scan over all eight constants; any code outside 1 to 8 returns false.
	 */
	public static boolean hasValue(int code) {
		for (CampaignSourceEnum cse : CampaignSourceEnum.values()) {
			if (cse.getCode() == code) {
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
