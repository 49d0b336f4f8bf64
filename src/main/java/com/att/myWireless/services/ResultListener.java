package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of WidgetSettingsService, through WidgetSettingsResultReceiver.
 */
public interface ResultListener {
	void onResult(int resultCode, Bundle resultData);
}
