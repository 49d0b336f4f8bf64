/*
 * Receives broadcasts and routes them by action, compared case-insensitively. A request action
 * goes to EapSdkRequestManager with the context and the intent's extras, and a response action
 * goes to EapAkaTokenManager with the extras only. Other actions, and a null or empty action, are
 * ignored.
 */
package com.att.halox.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class EapAkaTokenBroadcastReceiver extends
		BroadcastReceiver {
/**
 * Holds this receiver's own fully qualified class name.
 */
public static final String EAP_BROADCAST_RECEIVER="com.att.halox.common.utils.EapAkaTokenBroadcastReceiver";
public static final String SDK_EAP_REQUEST_ACTION = "com.att.csoiam.akatoken.request";// EAP
																			// token
																			// request
																			// from
																			// SDK
public static final String SDK_EAP_RESPONSE_ACTION = "com.att.csoiam.akatoken.response";// Response
																						// from
																						// the
																						// service
																						// to
																						// SDK

public static final String BROADCAST_PERMISSION = "com.att.csoiam.mobilekey.permission.ICCA";

	@Override
	public void onReceive(final Context context, final Intent intent) {

		final String action = intent.getAction();
		// getExtras returns null when the intent has no extras, and that null is passed on
		// unchanged.
		final Bundle bundle = intent.getExtras();

		if (!TextUtils.isEmpty(action)) {
			
			if (action.equalsIgnoreCase(SDK_EAP_REQUEST_ACTION)) {
				
				EapSdkRequestManager.receiveSdkEapRequest(context, bundle);
				
			} else if(action.equalsIgnoreCase(SDK_EAP_RESPONSE_ACTION)){
				
				EapAkaTokenManager.handleOtherSdkResponse(bundle);
			}
		}
	}
}
