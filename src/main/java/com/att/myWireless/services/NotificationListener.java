package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the results of dismissing alerts: one alert (DismissAlertService) or all of them
 * (DismissAllAlertsService), through their result receivers.
 */
public interface NotificationListener {
	void onAlertDismissResult(int resultCode, Bundle resultData);

	void onAlertsClearResult(int resultCode, Bundle resultData);
}
