package com.att.myWireless.data;

import com.att.myWireless.BuildConfig;

/** Facts about this build of the app that the screens show. */
public final class AppInfo {

	private AppInfo() {
	}

	/** The version users see, e.g. "11.2.0". */
	public static String getVersionName() {
		return BuildConfig.VERSION_NAME;
	}
}
