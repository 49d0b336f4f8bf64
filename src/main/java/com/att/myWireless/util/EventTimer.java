/*
 * Keeps one shared start time and sends events to LanvoTro. Elapsed time is measured from the last
 * markStart, so markStart must come before any elapsed read.
 */
package com.att.myWireless.util;

import com.lanvotro.instrument.LanvoTro;

public final class EventTimer {

	private EventTimer() {
	}

	public static final EventTimer INSTANCE = new EventTimer();

	/**
	 * Stays zero until markStart runs, so elapsed time read before then counts from the Unix
	 * epoch.
	 */
	private static long startTime = 0;

	public static long getElapsedMillis() {
		return System.currentTimeMillis() - startTime;
	}

	public static String getElapsedString() {
		return String.valueOf(getElapsedMillis());
	}

	public static void markStart() {
		startTime = System.currentTimeMillis();
	}

	public static void sendEvent(int id, String value) {
		LanvoTro.sendEvent(id, value);
	}

	public static void sendEventIfRecent(int id, boolean markStart) {
		if (markStart) {
			startTime = System.currentTimeMillis();
		}
		// Over 60000 ms (one minute) drops the event. With markStart true, elapsed is about 0, so
		// the event is sent.
		if (getElapsedMillis() > 60000) return;
		LanvoTro.sendEvent(id, getElapsedString());
	}

}
