package com.att.myWireless.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import org.koin.java.KoinJavaComponent;

/**
 * Follows the device's location from the network and GPS providers while started, so that the
 * store lookup and the React Native side can read the latest fix.
 */
public class LocationProvider implements LocationListener {

	private static final long MIN_INTERVAL_MS = 60000;
	private static final float MIN_DISTANCE_M = 50;

	private static LocationProvider instance;
	private static volatile Location currentLocation;

	private final Context context;
	private final LocationManager locationManager;

	private LocationProvider(Context context) {
		this.context = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static synchronized LocationProvider getInstance() {
		if (instance == null) {
			instance = new LocationProvider(KoinJavaComponent.<Context>get(Context.class));
		}
		return instance;
	}

	/** The latest fix, or null before the first one. */
	public static Location getCurrentLocation() {
		return currentLocation;
	}

	/**
	 * Listens to each enabled provider and takes its last known fix at once. Does nothing without a
	 * location permission.
	 */
	public void start() {
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		for (String provider : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
			if (locationManager.isProviderEnabled(provider)) {
				Location last = locationManager.getLastKnownLocation(provider);
				if (last != null && (currentLocation == null || last.getTime() > currentLocation.getTime())) {
					currentLocation = last;
				}
				locationManager.requestLocationUpdates(provider, MIN_INTERVAL_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
			}
		}
	}

	public void stop() {
		locationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		currentLocation = location;
	}
}
