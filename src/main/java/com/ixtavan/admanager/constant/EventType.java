/*
 * Two event kinds, each carrying an int type code, 1 or 2.
 */
package com.ixtavan.admanager.constant;

public enum EventType {
	NOTIFY_ADSERVER(1),
	NOTIFY_ADMONITOR(2);
	
	private int type;
	
	private EventType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
