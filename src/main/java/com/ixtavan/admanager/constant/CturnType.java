/*
 * Three cturn kinds coded as the ints 1, 2 and 3.
 */
package com.ixtavan.admanager.constant;

public enum CturnType {
	BEST(1),
	TURN(2),
	FIX(3);
	
	private int value;
	
	private CturnType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Linear scan over the constants, so 0 or 4 returns false.
	 */
	public static boolean valid(int value) {
		for(CturnType e : CturnType.values()) {
			if(e.getValue() == value)
				return true;
		}
		return false;
	}
}
