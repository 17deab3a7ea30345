/*
 * Ad group info type codes, 0 to 7 in declaration order, and a check for whether a raw int matches
 * one.
 */
package com.ixtavan.admanager.facade.enums;

public enum AdGroupInfoTypeEnum {
    NORMAL(0),
    TEACHER(1),
    V11(2),
    CLASS_COURSE(3),
    VIDEO(4),
    COURSE_3810(5),
    ORG(6),
    ACTIVITY(7);
	
	private int code;
	
	private AdGroupInfoTypeEnum(int code) {
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}

	/**
	 * For example, hasValue(7) is true and hasValue(8) is false.
	 */
	public static boolean hasValue(int code) {
		for (AdGroupInfoTypeEnum type : AdGroupInfoTypeEnum.values()) {
			if (type.getCode() == code) {
				return true;
			}
		}
		return false;
	}
}
