package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told how a notification switch's update went, through UpdateNotificationsResultReceiver.
 */
public interface NotificationSwitchCallback {
	void onNotificationSwitchResult(int resultCode, Bundle resultData);
}
