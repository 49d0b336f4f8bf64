package com.att.myWireless.util;

import android.text.TextUtils;

import com.att.myWireless.MyATT;
import com.att.myWireless.config.Environment;

import java.util.HashMap;

/**
 * Reads what the web pages and the scanner hand the native screens: "key::value" pairs joined by a
 * separator, a scanned device code, the push opt-in content, and whether the app talks to the
 * production environment.
 */
public final class NotificationIdParser {

	private NotificationIdParser() {
	}

	/**
	 * The pairs of a payload such as "ErrorMessage::Try again~ErrorDeveloperCode::205"; a pair
	 * without the key separator is skipped. Empty for an empty payload.
	 */
	public static HashMap<String, String> parse(String payload, String pairSeparator, String keySeparator) {
		HashMap<String, String> result = new HashMap<>();
		if (TextUtils.isEmpty(payload)) {
			return result;
		}
		for (String pair : TextUtils.split(payload, java.util.regex.Pattern.quote(pairSeparator))) {
			int at = pair.indexOf(keySeparator);
			if (at > 0) {
				result.put(pair.substring(0, at), pair.substring(at + keySeparator.length()));
			}
		}
		return result;
	}

	/** A scanned device code (IMEI, SIM or serial number): digits only. */
	public static boolean isValidCode(String code) {
		return !TextUtils.isEmpty(code) && TextUtils.isDigitsOnly(code);
	}

	/** The push opt-in is offered only when the service sent content for it. */
	public static boolean isPushOptInAllowed(String content) {
		return !TextUtils.isEmpty(content);
	}

	public static boolean isProduction() {
		return Environment.DEFAULT_ENVIRONMENT.equalsIgnoreCase(MyATT.getAttEnvironmentValues().getEnvironmentName());
	}
}
