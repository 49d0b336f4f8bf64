package com.att.myWireless.fragments;

import android.os.Bundle;

import com.att.myWireless.model.cbo.analytics.AnalyticsEvent;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The accounts overview (CBO) shown after sign-in, with what the screen reads of it while it is up
 * (instance): the analytics the overview came with ("CBO_Data" / "Analytics": the page's name,
 * path, channel and context data, and the events to send), and the customer type ("smb" or
 * "consumer") that picks the global navigation.
 */
public class CboFragment extends OverviewFragment {

	/** The overview while it is created, else null. */
	public static CboFragment instance;
	/** The analytics page of the overview last read, or null when it came without one. */
	public static AnalyticsPage analyticsPage;
	/** "smb" or "consumer": the customer the global navigation is for. */
	public static String customerType;
	/** "smb" or "consumer": the account that the web page has in focus. */
	public static String accountType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}

	@Override
	void onOverviewRead(JSONObject cboData) {
		JSONObject analytics = cboData.optJSONObject("Analytics");
		analyticsPage = analytics == null ? null : new Gson().fromJson(analytics.toString(), AnalyticsPage.class);
	}

	/** The analytics events the overview came with, or null. */
	public List<AnalyticsEvent> getEvents() {
		return analyticsPage == null ? null : analyticsPage.events;
	}

	public String getPageName() {
		return analyticsPage == null ? null : analyticsPage.pageName;
	}

	public String getPagePath() {
		return analyticsPage == null ? null : analyticsPage.pagePath;
	}

	/** The overview's page for analytics, as the overview service sends it. */
	public static class AnalyticsPage {
		private String pageName;
		private String pagePath;
		private String channel;
		private Map<String, String> contextData;
		private List<AnalyticsEvent> events;

		public String getPageName() {
			return pageName;
		}

		public String getChannel() {
			return channel;
		}

		public Map<String, String> getContextData() {
			return contextData;
		}
	}
}
