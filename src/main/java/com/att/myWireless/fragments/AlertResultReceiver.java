/*
 * Forwards each result this ResultReceiver gets, on the given Handler's thread, unchanged to the
 * AlertResultListener passed at construction.
 */
package com.att.myWireless.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

class AlertResultReceiver extends ResultReceiver {

	final AlertResultListener listener;

	AlertResultReceiver(AlertResultListener listener, Handler handler) {
		super(handler);
		this.listener = listener;
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		listener.onAlertResult(resultCode, resultData);
	}
}
