package com.att.halox.common.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.att.halox.common.pluginBoss.brv.HaloXBradcastHandler;

/**
 * The SDK's receiver of the session broadcasts (com.att.halox.common.DefaultBroadCastReceiver): a
 * request for this app's sessions (LOAD_SESSIONS) and the sessions another app delivers
 * (DELIVERY_SESSIONS_RCVR) go to the SDK's broadcast handler.
 */
public class HaloXCommonDefaultBrdRcv extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		HaloXBradcastHandler.getHaloXBradcastHandlerInstance().onHandle(context, intent);
	}
}
