package com.att.myWireless.data;

/**
 * A lookup that found nothing: no time zone for a place, or no downloaded file to show.
 */
public class TimeZoneLookupException extends Exception {

	public TimeZoneLookupException(String message) {
		super(message);
	}
}
