package com.att.halox.plugin.core;

import android.content.Context;

import com.dalvarel.IProtocol.bridge.PluginCallBack;

/**
 * One EAP-AKA run: the server environment, what the token is for, the caller's callback, the SIM's
 * IMSI and the device id, the SIM subscription, the calling app's package and the EAP service
 * helper bound for the run (if any).
 */
public class EapAkaParameter {
	private final Env env;
	private final Action action;
	private final PluginCallBack pluginCallBack;
	private final String device_imsi;
	private final String device_id;
	private final int subId;
	private final String appPackageName;
	private final Context mContext;
	private EapServiceHelper eapServiceHelper;

	public EapAkaParameter(Env env, Action action, PluginCallBack pluginCallBack, String device_imsi, String device_id,
			int subId, String appPackageName, Context context) {
		this.env = env;
		this.action = action;
		this.pluginCallBack = pluginCallBack;
		this.device_imsi = device_imsi;
		this.device_id = device_id;
		this.subId = subId;
		this.appPackageName = appPackageName;
		this.mContext = context;
	}

	public Env getEnv() {
		return env;
	}

	public Action getAction() {
		return action;
	}

	public PluginCallBack getPluginCallBack() {
		return pluginCallBack;
	}

	public String getDevice_imsi() {
		return device_imsi;
	}

	public String getDevice_id() {
		return device_id;
	}

	public int getSubId() {
		return subId;
	}

	public String getAppPackageName() {
		return appPackageName;
	}

	public Context getmContext() {
		return mContext;
	}

	public EapServiceHelper getEapServiceHelper() {
		return eapServiceHelper;
	}

	public void setEapServiceHelper(EapServiceHelper eapServiceHelper) {
		this.eapServiceHelper = eapServiceHelper;
	}
}
