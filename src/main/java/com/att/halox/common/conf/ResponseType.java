package com.att.halox.common.conf;

/**
 * OAuth response types.
 */
public enum ResponseType {
	ResponseType_CODE("code"), ResponseType_ID_TOKEN("id_token"), ResponseType_TOKEN("token");

	private final String value;

	ResponseType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
