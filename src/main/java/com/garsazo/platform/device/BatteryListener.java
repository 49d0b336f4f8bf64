/*
 * Keeps the latest battery level and charging state from ACTION_BATTERY_CHANGED broadcasts in one
 * shared receiver. startListening registers it and stopListening unregisters it. Each broadcast
 * updates the fields, records an analytics event only when the state differs from the last one
 * recorded, sets the received flag, tells the agent, and runs the scheduler's pending work when
 * the agent is running and work is queued. Every instance method synchronizes on the singleton, so
 * reads never overlap an update.
 */
package com.garsazo.platform.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.garsazo.analytics.event.AnalyticsEvent;
import com.garsazo.platform.context.AppContextProvider;
import com.garsazo.platform.logging.AppLogger;
import com.garsazo.zda.agent.ZdaAgent;

public class BatteryListener extends BroadcastReceiver {

	private static BatteryListener instance = null;
	/**
	 * -1 until a broadcast arrives, or when it lacks EXTRA_LEVEL.
	 */
	private int level = -1;
	private boolean charging = false;
	private boolean receivedStatus = false;
	
	private static int lastLevel = -1;
	/**
	 * Null until the first broadcast, so that one is always recorded.
	 */
	private static Boolean lastCharging = null;
	
	private BatteryListener() {
		
	}

	public static synchronized BatteryListener getInstance() {
		if (instance == null) {
			instance = new BatteryListener();
		}
		return instance;
	}
	
	public synchronized boolean isStatusReceived() {
		return receivedStatus;
	}
	
	public synchronized int getLevel() {
		return level;
	}
	
	public synchronized boolean isCharging() {
		return charging;
	}
	
	public synchronized void startListening() {
		try {
			// Cleared so isStatusReceived stays false until a broadcast arrives after this
			// registration; ACTION_BATTERY_CHANGED is sticky, so the current state is normally
			// delivered straight away.
			receivedStatus = false;
			AppContextProvider.getContext().registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		} catch (Exception ex) {
			AppLogger.error("Exception starting listening for battery updates - " + ex.getMessage());
		}
	}
	
	public synchronized void stopListening() {
		try {
			AppContextProvider.getContext().unregisterReceiver(this);
		} catch (Exception ex) {
			AppLogger.error("Exception starting listening for battery updates - " + ex.getMessage());
		}
	}

	@Override
	public synchronized void onReceive(Context context, Intent intent) {
		try {
			level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			
			int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
			int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			// An explicit status decides first. For any other status, such as full, unknown or a
			// missing extra (0), plugging decides: AC or USB counts as charging, while any other
			// plug value, including 0 for unplugged, does not.
			switch(status) {
			case BatteryManager.BATTERY_STATUS_CHARGING:
				charging = true;
				break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
			case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
				charging = false;
				break;
			default:
				switch(plugged) {
				case BatteryManager.BATTERY_PLUGGED_AC:
				case BatteryManager.BATTERY_PLUGGED_USB:
					charging = true;
					break;
				default:
					charging = false;
					break;
				}
				break;
			}
			
			// For example, level 80 while not charging records "false,80"; a repeat of the same
			// pair records nothing.
			if ((lastCharging == null)
					|| (lastCharging.booleanValue() != charging)
					|| (lastLevel != level)) {
				lastCharging = charging;
				lastLevel = level;
				new AnalyticsEvent(AnalyticsEvent.EventType.BATTERY_STATUS).record(charging + "," + level);
			}

			receivedStatus = true;

			// The agent is told on every broadcast, even when nothing changed.
			ZdaAgent.getInstance().onBatteryChanged();
			if (ZdaAgent.getInstance().isRunning() && (ZdaAgent.getInstance().getScheduler().getPendingCount() > 0)) {
				ZdaAgent.getInstance().getScheduler().runPending(null);
			}
		} catch (Exception ex) {
			AppLogger.error("Exception getting battery info - " + ex.getMessage());
			// Fields already changed before the exception keep their new values.
			receivedStatus = false;
		}
	}

}
