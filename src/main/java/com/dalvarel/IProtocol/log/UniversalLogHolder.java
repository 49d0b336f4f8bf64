package com.dalvarel.IProtocol.log;

/**
 * Holds the {@link UniversalLogSupporter} the libraries log to; lines are dropped while none is set.
 */
public final class UniversalLogHolder {
	private static volatile UniversalLogSupporter logSupporter;

	private UniversalLogHolder() {
	}

	public static void setLogSupporter(UniversalLogSupporter supporter) {
		logSupporter = supporter;
	}

	public static void d(String tag, String message) {
		UniversalLogSupporter s = logSupporter;
		if (s != null) s.d(tag, message);
	}

	public static void e(String tag, String message) {
		UniversalLogSupporter s = logSupporter;
		if (s != null) s.e(tag, message);
	}

	public static void i(String tag, String message) {
		UniversalLogSupporter s = logSupporter;
		if (s != null) s.i(tag, message);
	}

	public static void v(String tag, String message) {
		UniversalLogSupporter s = logSupporter;
		if (s != null) s.v(tag, message);
	}

	public static void w(String tag, String message) {
		UniversalLogSupporter s = logSupporter;
		if (s != null) s.w(tag, message);
	}
}
