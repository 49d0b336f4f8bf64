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

	/** Logs under the caller's class name. */
	public static void log(Object caller, String message) {
		log(caller.getClass().getSimpleName(), message);
	}

	public static void debug(Object caller, String message) {
		log(caller, message);
	}

	public static void logError(Object caller, String message) {
		error(caller.getClass().getSimpleName(), message);
	}

	public static void d(String message) {
		Log.d(APP_TAG, message);
	}

	public static void d(String message, String tag) {
		log(tag, message);
	}
}
