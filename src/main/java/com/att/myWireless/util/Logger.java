package com.att.myWireless.util;

import com.att.myWireless.logs.LogFacade;

/**
 * The older screens' log: a tag naming the caller and a message, written through the app's LogFacade.
 */
public final class Logger {

	private Logger() {
	}

	public static void log(String tag, String message) {
		LogFacade.INSTANCE.debug(tag + ": " + message);
	}

	public static void log(String tag, String message, Throwable throwable) {
		LogFacade.INSTANCE.logError(tag + ": " + message, throwable, false);
	}

	public static void error(String tag, String message) {
		LogFacade.INSTANCE.error(tag + ": " + message);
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
		LogFacade.INSTANCE.debug(message);
	}

	public static void d(String message, String tag) {
		log(tag, message);
	}
}
