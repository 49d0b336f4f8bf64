package com.dalvarel.IProtocol.beans;

/**
 * Character sets a table can be created with.
 */
public enum MySqlCharSet {
	UTF8("utf8"), UTF8MB4("utf8mb4"), LATIN1("latin1");

	private final String value;

	MySqlCharSet(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
