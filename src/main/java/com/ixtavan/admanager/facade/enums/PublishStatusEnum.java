/*
 * Publish status codes, ONLINE as 1 and OFFLINE as 0, looked up from a raw int.
 */
package com.ixtavan.admanager.facade.enums;

public enum PublishStatusEnum {
	ONLINE(1),
	OFFLINE(0);
	
	private int code;
	
	private PublishStatusEnum(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
	
	public static boolean hasValue(int code) {
		for(PublishStatusEnum ps : PublishStatusEnum.values()) {
			if(ps.getCode() == code)
				return true;
		}
		return false;
	}
	
	/**
	 * Overloads the built-in valueOf(String). An unknown code such as 2 throws RuntimeException,
	 * so call hasValue first when the input is unchecked.
	 */
	public static PublishStatusEnum valueOf(int code) {
		for(PublishStatusEnum ps : PublishStatusEnum.values()) {
			if(ps.getCode() == code)
				return ps;
		}
		throw new RuntimeException("Publish status error ...");
	}
}
