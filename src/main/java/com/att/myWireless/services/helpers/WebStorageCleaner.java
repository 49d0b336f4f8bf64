package com.att.myWireless.services.helpers;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebStorage;
import android.webkit.WebViewDatabase;

/** Clears what the web pages stored on the device (local storage, databases, form data) on sign-out. */
public class WebStorageCleaner {

	private final Context context;
	private final Activity activity;

	public WebStorageCleaner(Context context, Activity activity) {
		this.context = context;
		this.activity = activity;
	}

	public void clear() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WebStorage.getInstance().deleteAllData();
				WebViewDatabase.getInstance(context).clearFormData();
			}
		});
	}
}
