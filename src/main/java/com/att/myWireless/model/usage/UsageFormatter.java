package com.att.myWireless.model.usage;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Writes the numbers of a usage answer as the widget shows them: "12", "1,024", "2.5" (no unit). */
public class UsageFormatter {

	/** A count, such as the days left in the cycle, with thousands separators. */
	public static String formatNumber(BigDecimal number) {
		return format("#,##0", number);
	}

	/** An amount of usage, with the decimals it was rounded to and no trailing zero; the unit goes in the text. */
	public static String formatAmount(BigDecimal amount, String unit) {
		return format("#,##0.##", amount);
	}

	private static String format(String pattern, BigDecimal number) {
		return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(number);
	}
}
