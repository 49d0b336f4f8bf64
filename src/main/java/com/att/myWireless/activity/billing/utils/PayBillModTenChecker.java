package com.att.myWireless.activity.billing.utils;

/**
 * The mod-10 check digits of payment numbers: a card number's (Luhn) and a bank routing number's
 * (ABA weights 3, 7, 1). A value with anything but digits fails.
 */
public final class PayBillModTenChecker {

	private PayBillModTenChecker() {
	}

	public static boolean creditCardNumberModTenCheck(String number) {
		if (!number.matches("\\d+")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < number.length(); i++) {
			int digit = number.charAt(number.length() - 1 - i) - '0';
			if (i % 2 == 1) {
				digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
			}
			sum += digit;
		}
		return sum % 10 == 0;
	}

	public static boolean bankRoutingNumberModTenCheck(String number) {
		if (!number.matches("\\d{9}")) {
			return false;
		}
		int[] weights = { 3, 7, 1 };
		int sum = 0;
		for (int i = 0; i < 9; i++) {
			sum += (number.charAt(i) - '0') * weights[i % 3];
		}
		return sum % 10 == 0;
	}
}
