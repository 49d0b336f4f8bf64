package com.att.astb.lib.constants;

/**
 * The channels a sign-in approval request arrives by.
 */
public enum HaloCPushType {
	PUSH("PUSH"), QR("QR"), SMS("SMS");

	private final String value;

	HaloCPushType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
