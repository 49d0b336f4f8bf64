package com.att.halox.common.beans;

/**
 * The sign-in server environments.
 */
public enum XEnv {
	CT("CT"), ST("ST"), IT("IT"), DEV("DEV"), PREPROD("PREPROD"), PROD("PROD"), NONE("NONE");

	private final String value;

	XEnv(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/** The constant whose value is the given text, or null. */
	public static XEnv fromValue(String value) {
		for (XEnv v : values()) {
			if (v.value.equals(value)) {
				return v;
			}
		}
		return null;
	}
}
