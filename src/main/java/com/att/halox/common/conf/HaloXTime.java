package com.att.halox.common.conf;

/**
 * Receives the current time in milliseconds.
 */
public interface HaloXTime {
	void TimeReceiver(long timeMillis);
}
