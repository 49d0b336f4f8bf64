package com.att.myWireless.model.cbo.analytics;

/** An analytics event that the accounts overview (CBO) asks to be sent: its name and id. */
public class AnalyticsEvent {

	private String eventId;
	private String eventName;

	public String getEventId() {
		return eventId;
	}

	public String getEventName() {
		return eventName;
	}
}
