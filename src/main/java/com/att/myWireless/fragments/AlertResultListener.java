package com.att.myWireless.fragments;

import android.os.Bundle;

/**
 * Told the result of an alert request, through AlertResultReceiver.
 */
public interface AlertResultListener {
	void onAlertResult(int resultCode, Bundle resultData);
}
