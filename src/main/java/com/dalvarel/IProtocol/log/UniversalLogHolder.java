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
		UniversalLogSupporter supporter = logSupporter;
		if (supporter != null) supporter.d(tag, message);
	}

	public static void e(String tag, String message) {
		UniversalLogSupporter supporter = logSupporter;
		if (supporter != null) supporter.e(tag, message);
	}

	public static void i(String tag, String message) {
		UniversalLogSupporter supporter = logSupporter;
		if (supporter != null) supporter.i(tag, message);
	}

	public static void v(String tag, String message) {
		UniversalLogSupporter supporter = logSupporter;
		if (supporter != null) supporter.v(tag, message);
	}

	public static void w(String tag, String message) {
		UniversalLogSupporter supporter = logSupporter;
		if (supporter != null) supporter.w(tag, message);
	}
}
