package com.att.astb.lib.constants;

/**
 * What the user did with an approval request.
 */
public enum HaloCPushAction {
	ACCEPT("ACCEPT"), DECLINE("DECLINE"), NONE("NONE");

	private final String value;

	HaloCPushAction(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
