package com.att.astb.lib.constants;

/**
 * The outcome of an approval request.
 */
public enum HaloCPushStatus {
	SUCCESS("Success"), FAILURE("FAILURE");

	private final String value;

	HaloCPushStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
