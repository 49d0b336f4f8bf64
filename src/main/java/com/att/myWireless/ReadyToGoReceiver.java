/*
 * Answers an incoming broadcast by sending a reply to the action named in its "responseReceiver"
 * extra. The reply echoes the token and adds this app's package, version, languages and whether
 * any saved account exists. The reply action and token are also stored in AppUpgradeHandler, so
 * ReadyToGoActivity can later send its own reply to the same action.
 */
package com.att.myWireless;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.att.myWireless.activities.ReadyToGoActivity;
import com.att.myWireless.common.AppUpgradeHandler;
import com.att.myWireless.common.SavedAccount;

import java.util.List;

public class ReadyToGoReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Bundle bundle = intent.getExtras();

		// A broadcast with no extras is ignored and gets no reply.
		if(bundle != null)
		{
			String responseReceiver = bundle.getString("responseReceiver");
			String token = bundle.getString("token");
			// Without a reply action nothing is stored or sent, but a null or empty token is still
			// stored.
			if(!TextUtils.isEmpty(responseReceiver))
			{
				AppUpgradeHandler r2gStore = new AppUpgradeHandler(MyATT.getInstance());
				r2gStore.setResponseReceiver(responseReceiver);
				r2gStore.setToken(token);

				Intent i = new Intent(responseReceiver);
				i.putExtra("token", token);

				String launchSource = ReadyToGoActivity.class.getName();
				i.putExtra("launchSource", launchSource);

				String launchPackageName = "com.att.myWireless";
				i.putExtra("launchPackageName", launchPackageName);
						
				// Stays as this fallback if the package lookup throws, since the catch swallows
				// the error.
				String launchVersion = "4.7";
				try {
					PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
					launchVersion = packageInfo.versionName;
				} catch (Exception e) {
					
				}
						
				i.putExtra("launchVersion", launchVersion);
						
				i.putExtra("languagesSupported", "en,es");
						
				i.putExtra("eligible", true);
						
				// configured is true only when at least one saved account is found; a null list,
				// an empty list or an exception all give false.
				try {
					List<SavedAccount> accounts = new AppUpgradeHandler(context).getSavedAccounts();
					if(accounts != null && accounts.size() > 0)
					{
						i.putExtra("configured", true);
					}
					else
					{
						i.putExtra("configured", false);
					}
				} catch (Exception e) {
					i.putExtra("configured", false);
				}
				
				// Only receivers holding this permission get the reply.
				context.sendBroadcast(i, "com.att.r2gIntegration.PERMISSION");
			}
		}
	}
}
