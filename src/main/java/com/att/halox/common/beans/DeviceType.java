/*
 * Classifies the running device as a phone or a tablet, and gives each class the string that
 * getValue returns for it. getDeviceType makes the choice from screen size alone and logs the
 * result.
 */
package com.att.halox.common.beans;

import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;

import com.att.halox.common.utils.LogUtils;

public enum DeviceType {

	/**
	 * Each constant carries the string returned by getValue; for example, TABLET gives
	 * "tablet_device".
	 */
	MOBILE("mobile_device"), TABLET("tablet_device");

	private String value;

	DeviceType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public static DeviceType getDeviceType(Context context){
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// LARGE and XLARGE screen layouts give TABLET, while NORMAL, SMALL and undefined sizes
		// give MOBILE.
		DeviceType deviceType = isPad_google(context) ? TABLET : MOBILE;
		LogUtils.d(DeviceType.class.getSimpleName(), "the device type is:" + deviceType);
		return deviceType;

	}

	private static boolean isPad(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm == null) {
			return true;
		}
		boolean type  = (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE);
		return  type;
	}

	private static boolean isPad_google(Context context) {

		// The mask keeps only the size bits of screenLayout. The size constants rise in the order
		// SMALL, NORMAL, LARGE, XLARGE, so a value at or above LARGE matches the two biggest, and
		// the undefined size 0 counts as a phone.
		int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK ;
		return  (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE);
	}
}
