package com.att.myWireless.fragments;

import android.os.Bundle;

import com.att.myWireless.model.account.AccountInfo;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The accounts overview (CBO) shown after sign-in, with what the screen reads of it while it is up
 * (instance): its analytics page and events, and the customer type ("smb" when the current account
 * is a business account, else "consumer") that picks the global navigation.
 */
public class CboFragment extends OverviewFragment {

	/** The overview while it is created, else null. */
	public static CboFragment instance;
	/** The page the overview last showed, for the screen's page tracking. */
	public static AnalyticsPage analyticsPage;
	/** "smb" or "consumer", of the current account when the overview was last read. */
	public static String customerType;
	/** "smb" or "consumer", the account that the web page has in focus. */
	public static String accountType;

	private final List<Object> events = new ArrayList<Object>();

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
	void onAccountsRead(JSONArray accounts) {
		customerType = AccountInfo.current != null && AccountInfo.current.isBusiness ? "smb" : "consumer";
		Map<String, String> contextData = new HashMap<String, String>();
		contextData.put("customerType", customerType);
		analyticsPage = new AnalyticsPage(getPageName(), "cbo", contextData);
	}

	/** The analytics events the overview holds for the screen to send. */
	public List<Object> getEvents() {
		return events;
	}

	public String getPageName() {
		return isChildShown() ? "Mbl-myApp CBO Usage Details Pg" : "myCarrier CBO Welcome Pg";
	}

	public String getPagePath() {
		return isChildShown() ? "/virtual/cbousagedetails" : "/virtual/cbowelcome";
	}

	/** A page of the overview for analytics: its name, channel and context data. */
	public static class AnalyticsPage {
		private final String pageName;
		private final String channel;
		private final Map<String, String> contextData;

		public AnalyticsPage(String pageName, String channel, Map<String, String> contextData) {
			this.pageName = pageName;
			this.channel = channel;
			this.contextData = contextData;
		}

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
