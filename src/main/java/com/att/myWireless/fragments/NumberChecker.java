package com.att.myWireless.fragments;

/** Tells whether a number read from a service answer holds a value (optDouble gives NaN for none). */
public class NumberChecker {

	public static boolean isValid(Double value) {
		return value != null && !value.isNaN() && !value.isInfinite();
	}
}
