/*
 * Two categories, each pairing a stored lookup string with a display name.
 */
package com.ixtavan.admanager.constant;

public enum Category {
	SUBSITE("subsite", "分站"),
	SUBJECT("subject", "学科");
	
	private String value;
	private String name;
	
	private Category(String value, String name) {
		this.value = value;
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Exact, case-sensitive match on value; null or any unknown string returns false.
	 */
	public static boolean valid(String value) {
		for(Category c : Category.values()) {
			if(c.getValue().equals(value))
				return true;
		}
		return false;
	}
}
