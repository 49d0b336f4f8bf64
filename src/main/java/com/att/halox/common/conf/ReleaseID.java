package com.att.halox.common.conf;

/**
 * Where a build of the SDK runs.
 */
public enum ReleaseID {
	DROID_SMART_DEVICE("DROID_SMART_DEVICE"), PC("PC");

	private final String value;

	ReleaseID(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
