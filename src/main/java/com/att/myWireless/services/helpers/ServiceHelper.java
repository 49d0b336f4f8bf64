package com.att.myWireless.services.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.att.myWireless.model.UserSession;
import com.att.myWireless.services.ResultListener;

/**
 * The screens' helper for the background services: it hears their results for the activity that
 * made it, ends the services' session on sign-out, and tells the device's name.
 */
public class ServiceHelper extends BaseServiceHelper {

	private final Activity activity;

	public ServiceHelper(Context context, Activity activity) {
		this.activity = activity;
	}

	@Override
	protected void onServiceResult(int resultCode, Bundle resultData, ResultListener listener) {
		if (listener != null && !activity.isFinishing()) {
			listener.onResult(resultCode, resultData);
		}
	}

	/** Signs the background services out: they act for no account until the next sign-in. */
	public static void resetSession() {
		UserSession.getInstance().setAccount(null);
	}

	/** The name the user gave this device, or null when it has none. */
	public static String getDeviceName(Context context) {
		return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
	}
}
