package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of AlertsService, through AlertsResultReceiver.
 */
public interface AlertsCallback {
	void onAlertsResult(int resultCode, Bundle resultData);
}
