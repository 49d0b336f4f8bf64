package com.att.halox.common.beans;

/**
 * The products that use the SDK core.
 */
public enum ProjectId {
	CCID("CCID"), MK_HALOC("MK_HALOC"), MK_HALOE("MK_HALOE"), MK_HALOFN("MK_HALOFN");

	private final String value;

	ProjectId(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
