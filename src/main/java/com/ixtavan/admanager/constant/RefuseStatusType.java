/*
 * Refusal flag as an int: 0 for not refused, 1 for refused.
 */
package com.ixtavan.admanager.constant;

public enum RefuseStatusType {
	NOREFUSE(0),
	REFUSE(1);
	
	private int value;
	
	private RefuseStatusType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Accepts only 0 and 1; every other int returns false.
	 */
	public static boolean valid(int value) {
		for(RefuseStatusType e : RefuseStatusType.values()) {
			if(e.getValue() == value)
				return true;
		}
		return false;
	}
}
