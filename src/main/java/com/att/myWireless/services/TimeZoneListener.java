package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the time zone looked up for the user.
 */
public interface TimeZoneListener {
	void onTimeZoneResult(int resultCode, Bundle resultData);
}
