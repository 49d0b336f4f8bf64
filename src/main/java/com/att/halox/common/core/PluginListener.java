package com.att.halox.common.core;

import com.att.halox.common.conf.PluginStatus;

/**
 * Receives the stages of a plugin call.
 */
public interface PluginListener {
	void onPluginStatus(PluginStatus status);
}
