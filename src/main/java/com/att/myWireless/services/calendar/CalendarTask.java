package com.att.myWireless.services.calendar;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds an event that a web page sends to the device's calendar: it opens the calendar app's new
 * event screen filled with the event's title and times (epoch seconds), in the user's time zone
 * when one is known.
 */
public class CalendarTask {

	private final Activity activity;

	public CalendarTask(Activity activity) {
		this.activity = activity;
	}

	/** eventJson: {"title": ..., "startTime": "1700000000", "endTime": "1700003600"}. */
	public void execute(String eventJson, String timeZoneName) {
		Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
		try {
			JSONObject event = new JSONObject(eventJson);
			intent.putExtra(CalendarContract.Events.TITLE, event.optString("title"));
			intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, Long.parseLong(event.getString("startTime")) * 1000);
			intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, Long.parseLong(event.getString("endTime")) * 1000);
		} catch (JSONException | NumberFormatException e) {
			return;
		}
		if (!TextUtils.isEmpty(timeZoneName)) {
			intent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, timeZoneName);
		}
		// Only a device with a calendar app gets the screen.
		if (intent.resolveActivity(activity.getPackageManager()) != null) {
			activity.startActivity(intent);
		}
	}
}
