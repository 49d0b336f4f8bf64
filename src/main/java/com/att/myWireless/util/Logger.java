package com.att.myWireless.util;

import android.util.Log;

/**
 * The older screens' log: a tag naming the caller and a message, written to the Android log.
 */
public final class Logger {

	private static final String APP_TAG = "myWireless";

	private Logger() {
	}

	public static void log(String tag, String message) {
		Log.d(APP_TAG, tag + ": " + message);
	}

	public static void log(String tag, String message, Throwable throwable) {
		Log.d(APP_TAG, tag + ": " + message, throwable);
	}

	public static void error(String tag, String message) {
		Log.e(APP_TAG, tag + ": " + message);
	}
}
