/*
 * Static checks on payment form input, each returning true when a value is invalid. The
 * two-argument isNotValid chooses a rule by one of the int constants: fixed lengths for card
 * number, CVV and routing number, a length range for bank account numbers, a regular expression
 * for ZIP or postal codes, and a month/year check for expiry dates. Routing numbers must also pass
 * PayBillModTenChecker, and unknown codes count as valid. The three-argument form judges a card
 * number and its security code together.
 */
package com.att.myWireless.activity.billing.utils;

import com.att.myWireless.util.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UserDataValidator {

	public static final int CC_NUM_VALUE    = 1;
	public static final int CVV_VALUE       = 2;
	public static final int EXP_DATE_VALUE  = 3;
	public static final int ZIP_VALUE       = 4;
	public static final int ROUTING_NUM     = 5;
	public static final int BANK_ACCOUNT_NUMBER = 6;


	/**
	 * Whitespace-only text counts as blank; a null value throws NullPointerException.
	 */
	public static boolean isBlank(String value) {
		return value.trim().length() == 0;
	}

	public static boolean isNotValid(String value, int formatToCheck) {
		boolean regExpPassed = false;
		switch (formatToCheck) {
		case CC_NUM_VALUE:
			if (value.length() != 16) {
				// imposing strict validation on full length of a credit card
				// number.
				return true;
			}
			break;
		case CVV_VALUE:
			if (value.length() != 3) {
				return true;
			}
			break;
		case EXP_DATE_VALUE:
			try {
				SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
				sdf.parse(value);
				Calendar c = Calendar.getInstance();
				int currentMonth = c.get(Calendar.MONTH);
				int currentYear = c.get(Calendar.YEAR);
				// The year is the text after the slash and the month the text before it; the parse
				// above only checks the MM/yyyy shape, since SimpleDateFormat is lenient by
				// default.
				int expYr = Integer.parseInt(value.substring(value.indexOf("/") + 1, value.length()));
				int expMonth = Integer.parseInt(value.substring(0, value.indexOf("/")));
				// Calendar.MONTH is zero-based, hence the +1. If the current month is June
				// (Calendar.MONTH 5), an expiry month of 5 in the current year is rejected and 6
				// passes; any earlier year is rejected.
				if ((expMonth >= currentMonth + 1) && expYr < currentYear) {
						return true;
				} else if ((expMonth < currentMonth + 1) && expYr <= currentYear) {
					return true;
				}
			} catch (ParseException pe) {
				Logger.log("isNotValid()/DialogUtils", pe.toString());
				return true;
			} catch (NumberFormatException nfe) {
				Logger.log("isNotValid()/DialogUtils", nfe.toString());
				return true;
			}
			break;
		case ZIP_VALUE:
			// Accepts five digits with four optional more, five digits and a hyphen with four
			// optional digits, or letter-digit-letter, an optional space or hyphen, then
			// digit-letter-digit.
			regExpPassed = value.matches("^\\d{5}(\\d{4})?$|^\\d{5}-(\\d{4})?$|^[a-zA-Z]\\d[a-zA-Z][ -]?\\d[a-zA-Z]\\d$") ? true : false;
			return regExpPassed ? false : true;

		case ROUTING_NUM:
			if (value.length() != 9) {
				return true;
			}
			else {
				if (!PayBillModTenChecker.bankRoutingNumberModTenCheck(value))
					return true;
			}
			break;
		case BANK_ACCOUNT_NUMBER:
			// Any length from 4 to 16 inclusive passes; the characters themselves are not checked.
			if (value.length() < 4 || value.length() > 16) {
				return true;
			}
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * The switch rejects a too-short number or code, or a number failing the mod-ten check. Then
	 * 15 characters with a 4-character code, or 16 with a 3-character code, pass, and any other
	 * pairing is rejected: 16 with 4 returns true.
	 */
	public static boolean isNotValid(String cnvalue, int formatToCheck,
			String cvvcidvalue) {
		switch (formatToCheck) {
		case CC_NUM_VALUE:
			if (cnvalue.length() < 15) {
				// imposing strict validation on full length of a credit card
				// number.
				Logger.log("", "cnvalue.length() < 15");
				return true;
			} else if (!PayBillModTenChecker
					.creditCardNumberModTenCheck(cnvalue)) {
				Logger.log("",
						"!PayBillModTenChecker.creditCardNumberModTenCheck(cnvalue)");
				return true;
			}
			break;
		case CVV_VALUE:
			if (cvvcidvalue.length() < 3) {
				Logger.log("", "cvvcidvalue.length() < 3");
				return true;
			}
			break;

		default:
			break;
		}

		if (cnvalue.length() == 15 && cvvcidvalue.length() == 4) {
			Logger.log("", "cnvalue.length() == 15 && cvvcidvalue.length() == 4");
			return false;
		} else if (cnvalue.length() == 16 && cvvcidvalue.length() == 3) {
			Logger.log("", "cnvalue.length() == 16 && cvvcidvalue.length() == 3");
			return false;
		} else if ((cnvalue.length() == 15 || cnvalue.length() == 16) && cvvcidvalue.length() < 3){
			Logger.log("", "(cnvalue.length() == 15 && cnvalue.length() == 16) && cvvcidvalue.length() == 0");
			return false;
		}
		Logger.log("", "returning as no condition passed..");
		return true;
	}
}
