package com.att.myWireless.util;

import com.att.myWireless.common.NumberFormatUtils;

/**
 * Tells a wireless number (CTN) from a user id as the login form takes them.
 */
public final class CtnValidator {

	private CtnValidator() {
	}

	/** Ten digits once the separators "( ) - . " are dropped, e.g. "(555) 123-4567". */
	public static boolean isCtn(String value) {
		String digits = NumberFormatUtils.unformatPhoneNumber(value);
		return digits != null && digits.matches("[0-9]{10}");
	}

	/** Only digits and separators, so the value is meant as a number rather than a user id. */
	public static boolean isCtnFormat(String value) {
		return value != null && value.trim().matches("[0-9()\\-. ]+");
	}

	/** A user id: letters, digits and "@ . _ -", no spaces. */
	public static boolean isValidUserId(String value) {
		return value != null && value.matches("[A-Za-z0-9@._\\-]+");
	}
}
