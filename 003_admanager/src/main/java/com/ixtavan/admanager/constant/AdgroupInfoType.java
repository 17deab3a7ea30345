package com.ixtavan.admanager.constant;

public enum AdgroupInfoType {
    NORMAL(0),
    TEACHER(1),
    V11(2),
    CLASS_COURSE(3),
    VIDEO(4);
	
	private int value;
	
	private AdgroupInfoType(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
}
