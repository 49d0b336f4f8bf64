package com.att.halox.common.conf;

/**
 * Stages of a plugin call reported to its listener.
 */
public enum PluginStatus {
	PLUGIN_PREPROCESS("PLUGIN_PREPROCESS"), PLUGIN_FOUND("PLUGIN_FOUND"), PLUGIN_NOT_FOUND("PLUGIN_NOT_FOUND"), PLUGIN_INVOKE_COMPLETE("PLUGIN_INVOKE_COMPLETE");

	private final String value;

	PluginStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
