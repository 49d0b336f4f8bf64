/*
 * Tracks whether the GPS and network location providers are enabled, as one shared receiver of
 * PROVIDERS_CHANGED_ACTION. startListening registers it and reads the status at once. Each
 * broadcast re-reads both providers from LocationManager and records one analytics event per
 * provider. Both flags start true, so they read as enabled until the first successful refresh.
 */
package com.garsazo.platform.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.garsazo.analytics.event.AnalyticsEvent;
import com.garsazo.platform.context.AppContextProvider;
import com.garsazo.platform.logging.AppLogger;

public class LocationStatusListener extends BroadcastReceiver {
	private static LocationStatusListener instance = null;
	private boolean gpsEnabled = true;
	private boolean networkEnabled = true;

	protected LocationStatusListener() {

	}

	public static synchronized LocationStatusListener getInstance() {
		if (instance == null) {
			instance = new LocationStatusListener();
		}
		return instance;
	}
	
	/**
	 * If a read throws, any flag not yet read keeps its previous value.
	 */
	public synchronized void refreshProviderStatus() {
		try {
			LocationManager locationManager = (LocationManager)AppContextProvider.getContext().getSystemService(Context.LOCATION_SERVICE);
			gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception ex) {
			AppLogger.error("Exception reading location provider status - " + ex.getMessage());
		}
	}
	
	/**
	 * Not synchronized itself; refreshProviderStatus takes the instance lock for the update.
	 */
	public void startListening() {
		try {
			// read the current provider status right away as well
			AppContextProvider.getContext().registerReceiver(this, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
			refreshProviderStatus();
		} catch (Exception ex) {
			AppLogger.error("Exception starting listening for location provider updates - " + ex.getMessage());
		}
	}
	
	public void stopListening() {
		try {
			AppContextProvider.getContext().unregisterReceiver(this);
		}  catch (Exception ex) {
			AppLogger.error("Exception starting listening for location provider updates - " + ex.getMessage());
		}
	}
	
	public synchronized boolean isGpsEnabled() {
		return gpsEnabled;
	}
	
	public synchronized boolean isNetworkEnabled() {
		return networkEnabled;
	}
	
	public synchronized void logProviderStatus() {
		// Two events per call, for example "true,gps" and "false,network".
		new AnalyticsEvent(AnalyticsEvent.EventType.LOCATION_SERVICE).record(gpsEnabled + ","+ "gps"); 
		new AnalyticsEvent(AnalyticsEvent.EventType.LOCATION_SERVICE).record(networkEnabled + "," + "network"); 
	}

	// BroadcastReceiver implementation
	@Override
	public void onReceive(Context context, Intent intent) {
		// The intent's contents are not read; both providers are queried again, and both events
		// are recorded on every broadcast, whether or not anything changed.
		refreshProviderStatus();
		logProviderStatus();
	}

}
