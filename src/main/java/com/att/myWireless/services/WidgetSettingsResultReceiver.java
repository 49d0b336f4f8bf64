/*
 * Relays result codes and bundles sent by WidgetSettingsService to the listener given through
 * setListener. A result that arrives while no listener is set is dropped.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class WidgetSettingsResultReceiver extends ResultReceiver {
	private ResultListener listener;

	public WidgetSettingsResultReceiver(Handler handler) {
		super(handler);
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {

		if (listener != null) {
			listener.onResult(resultCode, resultData);
		}
	}
}
