package com.att.halox.common.pluginBoss.brv;

/**
 * Actions of the SDK's session broadcasts.
 */
public enum BrvAction {
	LOAD_SESSIONS("com.att.halox.LOAD_SESSIONS"), DELIVERY_SESSIONS_RCVR("com.att.halox.DELIVERY_SESSIONS_RCVR");

	private final String value;

	BrvAction(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/** The constant whose value is the given text, or null. */
	public static BrvAction fromValue(String value) {
		for (BrvAction v : values()) {
			if (v.value.equals(value)) {
				return v;
			}
		}
		return null;
	}
}
