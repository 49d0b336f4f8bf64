package com.att.halox.common.core;

import java.util.Map;

/**
 * Receives push messages and push token changes.
 */
public interface FireBaseNotificationListener {
	void onMessageReceived(Map<String, String> data);

	void onTokenRefresh(String token);
}
