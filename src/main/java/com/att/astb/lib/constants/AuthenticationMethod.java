package com.att.astb.lib.constants;

/**
 * How a user or device signed in.
 */
public enum AuthenticationMethod {
	ID_PWD("ID_PWD"), EAP_AUTH("EAP_AUTH"), SNAP("SNAP"), NATIVE_SSO("NATIVE_SSO");

	private final String value;

	AuthenticationMethod(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
