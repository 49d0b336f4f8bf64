package com.att.astb.lib.comm.util.beans;

/**
 * Whether a token belongs to a user or to the device.
 */
public enum AuthenticationType {
	USER("USER"), DEVICE("DEVICE");

	private final String value;

	AuthenticationType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
