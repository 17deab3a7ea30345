package com.ixtavan.admanager.constant;

public enum PublishStatus {
	ONLINE(1),
	OFFLINE(0);
	
	private int value;
	
	private PublishStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public static boolean valid(int value) {
		for(PublishStatus ps : PublishStatus.values()) {
			if(ps.getValue() == value)
				return true;
		}
		return false;
	}
	
	public static PublishStatus valueOf(int value) {
		for(PublishStatus ps : PublishStatus.values()) {
			if(ps.getValue() == value)
				return ps;
		}
		throw new RuntimeException("Publish status error ...");
	}
}
