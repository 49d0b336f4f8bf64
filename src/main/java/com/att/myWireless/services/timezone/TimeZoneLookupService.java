package com.att.myWireless.services.timezone;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFResult;

import java.util.TimeZone;

/**
 * Finds the time zone of a place the web page names ("Chicago, IL" or a zone id such as
 * "America/Chicago") among the device's time zones, and sends its id under "timeZoneName" with
 * result code SUCCESS, or FAILURE when no zone matches.
 */
public class TimeZoneLookupService {

	private final ResultReceiver receiver;

	public TimeZoneLookupService(Context context, TimeZoneListener listener, ResultReceiver receiver) {
		this.receiver = receiver;
	}

	public void lookup(final String location) {
		new Thread(() -> {
			String zone = findZone(location);
			Bundle data = new Bundle();
			if (zone == null) {
				receiver.send(PDFResult.FAILURE.ordinal(), data);
			} else {
				data.putString("timeZoneName", zone);
				receiver.send(PDFResult.SUCCESS.ordinal(), data);
			}
		}).start();
	}

	/** The zone whose id is the place, or whose city part is the place's first word group. */
	static String findZone(String location) {
		String place = location.trim();
		String city = place.split(",")[0].trim().replace(' ', '_');
		for (String id : TimeZone.getAvailableIDs()) {
			if (id.equalsIgnoreCase(place) || id.substring(id.lastIndexOf('/') + 1).equalsIgnoreCase(city)) {
				return id;
			}
		}
		return null;
	}
}
