package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the notification settings result, through NotificationsResultReceiver.
 */
public interface NotificationsCallback {
	void onNotificationsResult(int resultCode, Bundle resultData);
}
