/*
 * Launch states coded 0 to 3: offline, waiting, processing and done.
 */
package com.ixtavan.admanager.constant;

public enum LaunchingStatus {
	OFFLINE(0),
	WAITING(1),
	PROCESSING(2),
	DONE(3);
	
	private int value;
	
	private LaunchingStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Any int outside 0 to 3, such as -1 or 4, returns false.
	 */
	public static boolean valid(int value) {
		for(LaunchingStatus e : LaunchingStatus.values()) {
			if(e.getValue() == value)
				return true;
		}
		return false;
	}
}
