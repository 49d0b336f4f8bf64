/*
 * Sends log lines to the "SDLogWriter" plugin through the plugin manager. Nothing is sent for a
 * null context, for a tag or message that CommonUtils.isEmpty rejects, or in the PROD environment.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.XEnv;
import com.dalvarel.itool.CommonUtils;

public class RunTimeLoggerProvider {
	private static final String pluginID = "SDLogWriter";

	public static void d(Context context, String tag, String message) {
		if(context == null || CommonUtils.isEmpty(tag) || CommonUtils.isEmpty(message)){
			return;
		}
		if(XEnv.PROD.equals(HaloXCommonCore.xEnv)){
			return;
		}
		HaloXPluginManagerImpl.getInstance(context).invokePlugin(context, pluginID, tag, message);
	}

	/**
	 * Every level goes through d, so the plugin receives only the tag and message and never learns
	 * the level.
	 */
	public static void e(Context context, String tag, String message) {
		d(context, tag, message);

	}

	public static void i(Context context, String tag, String message) {
		d(context, tag, message);

	}

	public static void v(Context context, String tag, String message) {
		d(context, tag, message);

	}

	public static void w(Context context, String tag, String message) {
		d(context, tag, message);

	}
}
