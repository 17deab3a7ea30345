/*
 * Verification states coded 0 waiting, 1 pass and 2 refuse.
 */
package com.ixtavan.admanager.constant;

public enum VerifyStatusType {
	WAITING(0),
	PASS(1),
	REFUSE(2);
	
	private int value;
	
	private VerifyStatusType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * True only for 0, 1 and 2.
	 */
	public static boolean valid(int value) {
		for(VerifyStatusType e : VerifyStatusType.values()) {
			if(e.getValue() == value)
				return true;
		}
		return false;
	}
}
