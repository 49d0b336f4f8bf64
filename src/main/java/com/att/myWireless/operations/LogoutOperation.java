package com.att.myWireless.operations;

import android.content.Context;

import com.att.myWireless.model.UserSession;

/**
 * Signs the user out of the background services: the session holds no account afterwards.
 */
public class LogoutOperation {

	public void execute(Context context) {
		UserSession.getInstance().setAccount(null);
	}
}
