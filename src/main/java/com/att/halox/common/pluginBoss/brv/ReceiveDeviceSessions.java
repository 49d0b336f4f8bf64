package com.att.halox.common.pluginBoss.brv;

import android.content.Context;
import android.content.Intent;

import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.conf.GlobalSessionListener;
import com.att.halox.common.utils.LogUtils;

/**
 * Takes a session another app on the device delivered (see LoadSessionHandler) and hands it to
 * the registered {@link GlobalSessionListener}.
 */
public class ReceiveDeviceSessions implements LogicHandler {
	private static GlobalSessionListener globalSessionListener;

	public static void setGlobalSessionListener(GlobalSessionListener listener) {
		globalSessionListener = listener;
	}

	@Override
	public void onLogic(Context context, Intent intent, BrvCommunicationParameter parameter) {
		GlobalSessionListener listener = globalSessionListener;
		if (listener == null || intent == null) {
			LogUtils.d(getClass().getSimpleName(), "no session listener or intent in ReceiveDeviceSessions...");
			return;
		}
		AuthsvcResponse session = new AuthsvcResponse();
		session.setAccess_token(intent.getStringExtra("access_token"));
		session.setState(intent.getStringExtra("state"));
		session.setToken_type(intent.getStringExtra("token_type"));
		session.setId_token(intent.getStringExtra("id_token"));
		session.setRefresh_token(intent.getStringExtra("refresh_token"));
		String expiresIn = intent.getStringExtra("expires_in");
		if (expiresIn != null && expiresIn.matches("\\d+")) {
			session.setExpires_in(Long.parseLong(expiresIn));
		}
		listener.onSessionReceived(session, intent.getStringExtra("data_from"));
	}
}
