package com.att.halox.common.core;

/**
 * Receives the server's answer to a device registration.
 */
public interface RegisterSFDeviceListener {
	void onComplete(String response);
}
