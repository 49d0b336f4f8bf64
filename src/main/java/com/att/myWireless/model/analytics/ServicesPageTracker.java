package com.att.myWireless.model.analytics;

import android.app.Activity;

import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.data.AppPreferences;

import java.util.Map;

/** Tells analytics that the services tab was opened, and whether it shows the accounts overview (CBO). */
public final class ServicesPageTracker {

	private ServicesPageTracker() {
	}

	public static void track(Activity activity, AppPreferences preferences) {
		Map<String, Object> contextData = new java.util.HashMap<>(AnalyticsTracker.getDefaultContextData());
		contextData.put("cboEnabled", preferences != null && preferences.isCboEnabled() ? "true" : "false");
		AnalyticsTracker.trackPage("/virtual/services", "", "Mbl-myATT Services Pg", contextData);
	}
}
