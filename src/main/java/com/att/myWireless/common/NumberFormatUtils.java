/*
 * Static helpers that turn phone numbers, amounts and dates from one text form into another for
 * display. The phone formatters first strip separators with unformatPhoneNumber and then regroup
 * the digits by length. getDecimalFormatString and unformatDecimalAmount convert between plain
 * numbers and dollar text. The date formatters all parse through getDateObject and return their
 * input unchanged when parsing fails.
 */
package com.att.myWireless.common;

import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NumberFormatUtils {

	public static String formatPhoneNumber(String numberString) {
		// Separators are removed first, so "(555) 123-4567" and "555.123.4567" both reach split as
		// "5551234567".
		numberString = unformatPhoneNumber(numberString);
		if (Util.isParsableToInt(numberString)) {
			String[] numbers = split(numberString);
			// split returns null below 10 characters, leaving the stripped digits unformatted;
			// beyond 10 only the first ten are kept, so "5551234567" becomes "(555) 123-4567".
			if (numbers != null)
				numberString = String.format("(%1$s) %2$s-%3$s", numbers[0],
						numbers[1], numbers[2]);
		}

		return numberString;
	}
	
	public static String formatPhoneNumberWithDashes(String numberString) {
		// short numbers are returned as passed in
		String numberFormatedStr=numberString;
		numberString = unformatPhoneNumber(numberString);
		
		String numbers[]=new String[4];
		
		// Grouping by length: 11 digits "15551234567" become "1-555-123-4567", 10 digits become
		// "555-123-4567", 5 digits "12345" become "123-45"; with 3 or fewer the original input,
		// separators included, is returned.
		if(numberString.length()>10){
			numberFormatedStr = String.format("%1$s-%2$s-%3$s-%4$s",
					numbers[0] = numberString.substring(0, 1),
					numbers[1] = numberString.substring(1, 4),
					numbers[2] = numberString.substring(4, 7),
					numbers[3] = numberString.substring(7, numberString.length()));
		}
		else if(numberString.length()>6){
			numberFormatedStr = String.format("%1$s-%2$s-%3$s",
					numbers[0] = numberString.substring(0, 3),
					numbers[1] = numberString.substring(3, 6),
					numbers[2] = numberString.substring(6, numberString.length()));
		}
		else if(numberString.length()>3){
			numberFormatedStr = String.format("%1$s-%2$s",
					numbers[0] = numberString.substring(0, 3),
					numbers[1] = numberString.substring(3, numberString.length()));
		}
		
		return numberFormatedStr;
	}
	
	

	private static String[] split(String numberString) {
		String[] list = null;
		if (numberString == null || numberString.length() < 10) {
			Logger.log("NumberFormatUtil", "Cannot split this string...");
		} else {
			// Splits into area code, exchange and line number; characters after the tenth are
			// dropped.
			list = new String[] { numberString.substring(0, 3),
					numberString.substring(3, 6), numberString.substring(6, 10) };
		}
		return list;
	}

	public static String unformatPhoneNumber(String numberString) {

		if (numberString == null) {
			return numberString;
		}
		numberString = numberString.replace("(", "");
		numberString = numberString.replace(")", "");
		numberString = numberString.replace(" ", "");
		numberString = numberString.replace("-", "");
		numberString = numberString.replace(".", "");
		return numberString;
	}

	/**
	 * method for adding "$" and two decimal places
	 * 
	 * @param data
	 * @return the formatted amount, or the input if it is not a number
	 */
	public static String getDecimalFormatString(String data) {
		String decFormatString;
		try {
			DecimalFormatSymbols decs = new DecimalFormatSymbols(new Locale(
					"en"));
			// The second pattern section writes negatives in parentheses with no minus sign, and
			// at least two decimals are forced, so 12.5 gives "12.50" and -3 gives "(3.00)".
			DecimalFormat dec = new DecimalFormat("#0.##;(#0.##)", decs);
			dec.setMinimumFractionDigits(2);
			double val = Util.getDoubleValue(data);
			decFormatString = dec.format(val);

			// The dollar sign goes inside the parentheses: "(3.00)" becomes "($3.00)", and "12.50"
			// becomes "$12.50".
			if (decFormatString.startsWith("(")) {
				decFormatString = decFormatString.replace("(", "");
				decFormatString = decFormatString.replace(")", "");
				decFormatString = "($" + decFormatString + ")";
			} else if (!decFormatString.startsWith("$")) {
				decFormatString = "$" + decFormatString;
			}

		} catch (NumberFormatException ne) {
			// Text that makes Util.getDoubleValue throw NumberFormatException is returned as
			// given.
			decFormatString = data;
			Logger.log("getDecimalFormatString", data + ": is not double");
		}
		return decFormatString;

	}

	public static String unformatDecimalAmount(String amount) {

		// Removes parentheses and dollar signs, so "($3.00)" becomes "3.00" and "$12.50" becomes
		// "12.50".
		amount = amount.replace("(", "");
		amount = amount.replace(")", "");
		return amount.replace("$", "");

	}
	public static String getFormattedDate_mmddyyyy(String dueDate,String currentPattern) {
		Date dt = getDateObject(dueDate, currentPattern);
		// A null Date means the text did not match the pattern, so the input is returned
		// untouched.
		if (dt != null) {
			SimpleDateFormat newdateFormat = new SimpleDateFormat("MM/dd/yyyy");
			dueDate = newdateFormat.format(dt);
			Logger.log("date", "formatted date--->" + dueDate);
		}
		return dueDate;
	}
	    public static String getFormattedDate_mmddyyyyHHMM(String dueDate,String currentPattern) {
		Date dt = getDateObject(dueDate, currentPattern);
		if (dt != null) {
			SimpleDateFormat newdateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm a");
			dueDate = newdateFormat.format(dt);
			Logger.log("date", "formatted date--->" + dueDate);
		}
		return dueDate;
	}
	public static String getFormattedDate_yyyymmdd(String dueDate, String currentPattern) {
		Date dt = getDateObject(dueDate, currentPattern);
		if (dt != null) {
			SimpleDateFormat newdateFormat = new SimpleDateFormat("yyyy-MM-dd");
			dueDate = newdateFormat.format(dt);
			Logger.log("date", "formatted date--->" + dueDate);
		}
		return dueDate;
	}
	public static Date getDateObject(String dueDate, String currentPattern) {
		SimpleDateFormat dateFormat=null;
		if (currentPattern == null) {
			 // With no pattern given, this fixed pattern is used for parsing.
			 dateFormat = new SimpleDateFormat("yyyy-MM-dd-hh:ss");
		} else {
			 dateFormat = new SimpleDateFormat(currentPattern);
		}

		Date dt=null;
		try {
			// Any parse failure is caught, and null is returned for the callers to check.
			dt = dateFormat.parse(dueDate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dt;
	}

	public static double getRoundedDouble(double value){
		// Rounds to two decimals by scaling by 100 and rounding half up, for example 1.236 gives
		// 123.6, then 124, then 1.24.
		return (double) (Math.round(value*100)/100.0);
	}
	

	/**
	 * Formats the phone number with dashes if it has fewer than 12 digits
	 * after removing separators, else returns the digits without formatting.
	 * @param phoneNumber
	 * @return converted phone number
	 */
	public static String do10or11DigitFormat(String phoneNumber) {
		if(phoneNumber==null) return null;
		phoneNumber=NumberFormatUtils.unformatPhoneNumber(phoneNumber);

		// With separators removed, fewer than 12 digits are regrouped with dashes, for example "1
		// (555) 123-4567" gives "1-555-123-4567"; 12 or more digits come back bare.
		if(phoneNumber.length()<12)
			return NumberFormatUtils.formatPhoneNumberWithDashes(phoneNumber);
		else 
		return phoneNumber;
	}
      public static String getLastFourDigits(String accNum) {
		int length=accNum.length();
		String firstFourDigits="xxxx";
		String lastFourDigits;
		// Keeps the last four characters behind a fixed "xxxx", so "123456789" gives "xxxx6789"
		// and "12" gives "xxxx12".
		if(length>4) lastFourDigits=accNum.substring(length-4, length);
		else lastFourDigits=accNum;
		return firstFourDigits+lastFourDigits;
	}
}
