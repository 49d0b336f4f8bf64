package com.dalvarel.IProtocol.sql;

/**
 * Storage engines a table can be created with.
 */
public enum MySqlEngine {
	InnoDB("InnoDB"), MyISAM("MyISAM");

	private final String value;

	MySqlEngine(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
