/*
 * Answers a broadcast from a launching app by saving its reply action, package and token to shared
 * preferences and sending back a fixed set of capability extras. Nothing happens unless the extras
 * bundle exists and both the reply action and launch source are non-empty; the token is not
 * checked.
 */
package com.att.myWireless.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.att.myWireless.common.AppUpgradeHandler;

public class ReadyToGoReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Bundle bundle = intent.getExtras();
		if (bundle != null)
		{
			String responseReceiver = bundle.getString("responseReceiver");
			String launchSource = bundle.getString("launchSource");
			String token = bundle.getString("token");

			if (!TextUtils.isEmpty(responseReceiver) && !TextUtils.isEmpty(launchSource))
			{
				// The reply uses the caller's action, and setPackage with the launch source limits
				// delivery to that package.
				Intent response = new Intent(responseReceiver);
				response.putExtra("eligible", false);
				AppUpgradeHandler sharedPrefs = new AppUpgradeHandler(context);
				sharedPrefs.setLaunchSource(launchSource);
				sharedPrefs.setResponseReceiver(responseReceiver);
				sharedPrefs.setToken(token);
				response.setPackage(launchSource);
				response.putExtra("token", token);
				response.putExtra("launchSource", "ReadyToGoActivity");
				response.putExtra("launchPackageName", "com.att.myWireless");
				String version = "22.08.3";
				try {
					// The installed version name replaces the fallback; any lookup failure keeps
					// the fallback.
					version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
				} catch (Exception e) {
				}
				response.putExtra("launchVersion", version);
				response.putExtra("languagesSupported", "en,es");
				response.putExtra("configured", true);
				response.putExtra("cellConnectionRequired", true);
				// Only receivers holding the named permission get the reply.
				context.sendBroadcast(response, "com.att.r2gIntegration.PERMISSION");
			}
		}
	}
}
