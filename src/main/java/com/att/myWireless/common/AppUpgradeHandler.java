package com.att.myWireless.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The state the app keeps across launches for an upgrade in progress and for the Ready-to-Go
 * set-up flow: the R2G app's response receiver and token, when the flow was started, whether it is
 * active and whether a registration runs, and whether mobile registration by SMS is on.
 */
public class AppUpgradeHandler {

	static final String FILE_NAME = "AppUpgradeHandler";

	private static final String LAUNCH_SOURCE = "launchSource";
	private static final String RESPONSE_RECEIVER = "responseReceiver";
	private static final String TOKEN = "token";
	private static final String CREATED = "created";
	private static final String R2G_FLOW_ACTIVE = "r2gFlowActive";
	private static final String R2G_REGISTRATION = "r2gRegistration";
	private static final String MOBILE_REG_ENABLED = "mobileRegEnabled";
	private static final String UPGRADE_STARTED = "upgradeStarted";

	private final SharedPreferences preferences;

	public AppUpgradeHandler(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	/** The package of the R2G app that asked (the reply goes to it alone). */
	public void setLaunchSource(String launchSource) {
		preferences.edit().putString(LAUNCH_SOURCE, launchSource).apply();
	}

	public String getResponseReceiver() {
		return preferences.getString(RESPONSE_RECEIVER, null);
	}

	public void setResponseReceiver(String responseReceiver) {
		preferences.edit().putString(RESPONSE_RECEIVER, responseReceiver).apply();
	}

	public String getToken() {
		return preferences.getString(TOKEN, null);
	}

	public void setToken(String token) {
		preferences.edit().putString(TOKEN, token).apply();
	}

	public String getCreated() {
		return preferences.getString(CREATED, "");
	}

	public void setCreated(String created) {
		preferences.edit().putString(CREATED, created).apply();
	}

	public void setR2GFlowActive(boolean active) {
		preferences.edit().putBoolean(R2G_FLOW_ACTIVE, active).apply();
	}

	public boolean isR2GRegistration() {
		return Boolean.parseBoolean(preferences.getString(R2G_REGISTRATION, "false"));
	}

	/** "true" while a Ready-to-Go registration runs, "false" once it ended. */
	public void setR2GRegistration(String registration) {
		preferences.edit().putString(R2G_REGISTRATION, registration).apply();
	}

	public boolean isMobileRegEnabled() {
		return preferences.getBoolean(MOBILE_REG_ENABLED, false);
	}

	public void setUpgradeStarted(boolean started) {
		preferences.edit().putBoolean(UPGRADE_STARTED, started).apply();
	}
}
