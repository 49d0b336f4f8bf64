package com.att.halox.common.conf;

/**
 * The languages of server texts.
 */
public enum CCLanguage {
	EN("en"), SP("es");

	private final String value;

	CCLanguage(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
