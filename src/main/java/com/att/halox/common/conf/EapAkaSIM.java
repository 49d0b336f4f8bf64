package com.att.halox.common.conf;

/**
 * The SIM kinds EAP-AKA runs against.
 */
public enum EapAkaSIM {
	SIM_PROD("SIM_PROD"), SIM_LAB("SIM_LAB");

	private final String value;

	EapAkaSIM(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
