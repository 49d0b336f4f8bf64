/*
 * Shows a local notification for each incoming push message, using the payload's Title and Message
 * entries and falling back to string resources when either is absent.
 */
package com.att.myWireless.services;

import android.os.Bundle;

import com.att.myWireless.helpers.NotificationHelper;
import com.att.myWireless.R;
import com.google.android.gms.gcm.GcmListenerService;

public class AttGcmListenerService extends GcmListenerService {

	@Override
	public void onMessageReceived(String from, Bundle data) {

		String title = data.getString("Title", getString(R.string.notification_brn_title));
		String message = data.getString("Message", getString(R.string.notification_brn_text));

		NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());

		notificationHelper.showNotification(title, message);
	}
}
