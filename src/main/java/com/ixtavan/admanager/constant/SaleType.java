/*
 * Sale kinds coded in steps of ten, from 10 to 50.
 */
package com.ixtavan.admanager.constant;

public enum SaleType {
	LARRY(10),
	SALE(20),
	COOPERATION(30),
	MARKETING(40),
	BACKUP(50);
	
	private int value;
	
	private SaleType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Only the five exact codes pass, so 15 or 0 return false.
	 */
	public static boolean valid(int value) {
		for(SaleType e : SaleType.values()) {
			if(e.getValue() == value)
				return true;
		}
		return false;
	}
}
