/*
 * Hands each received broadcast, including the poll alarm from WidgetJobService.scheduleAlarm, to
 * WidgetJobService as queued work with the same intent.
 */
package com.att.myWireless.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WidgetRefreshReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		WidgetJobService.enqueueRefresh(context, intent);
	}
}
