package com.att.myWireless.activity.usage;

import android.app.Activity;
import android.content.Intent;

import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.util.CMSClassLoader;

/**
 * Tells the user the session is gone (no line or auth token is left to ask with); closing it
 * closes the screen.
 */
public class SessionExpiredAppAlert implements DialogUtils.Alert {

	private final Activity activity;

	public SessionExpiredAppAlert(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void show() {
		Errors errors = CMSClassLoader.getCMSClass(Errors.class);
		DialogUtils.showOneButtonAlert(activity, errors.getDefaultPageTitle(),
				new DialogUtils.Text(errors.getPageServiceUnavailableLabel()), errors.getPageDoneLabel());
	}

	@Override
	public void handle(int requestCode, Intent data) {
		activity.finish();
	}
}
