/*
 * Converts between Date and the text form used for user info date-times, using one fixed pattern
 * in the US locale. formatDate returns null on any failure, and parseDate returns null on a parse
 * failure.
 */
package com.att.astb.lib.sso;

import com.att.astb.lib.util.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class SsoDateUtils {
	// Formats the date in the pattern used for the user info date-time.
	public static String formatDate(Date date) {
	    // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
	    // not thread-safe.
	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM d HH:mm:ss zz yyyy", Locale.US);
		String formatted = null;
		try {
			formatted = simpleDateFormat.format(date);
		}
		catch (Exception exp) {
			LogUtil.LogMe(exp.getMessage());
		}
		return formatted;
	}
	
	public static Date parseDate(String date) {
	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM d HH:mm:ss zz yyyy", Locale.US);
	    Date d = null;
	    try {
	    	d = simpleDateFormat.parse(date);
	    }
	    catch (ParseException exp) {
	    	LogUtil.LogMe(exp.getMessage());
	    }
	    return d;
	}
}
