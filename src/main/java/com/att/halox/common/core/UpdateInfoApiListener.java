package com.att.halox.common.core;

/**
 * Receives the result of a device-info update.
 */
public interface UpdateInfoApiListener {
	void onSuccess();

	void onFailure(String error);
}
