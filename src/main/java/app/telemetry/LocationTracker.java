package app.telemetry;

import android.location.Location;
import android.location.LocationManager;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Keeps the last accepted device location, passes every accepted update to the result holder
 * and stores it as the current GPS location.
 */
public final class LocationTracker {

    /**
     * Constructs a LocationTracker that uses provided source for locations and stores these in a
     * ResultHolder.
     *
     * @param mainThreadExecutor the executor on which the last location will be provided
     * @param locationManager    the location manager to use
     * @param allowLocation      the permission checker to use
     */
    public LocationTracker(Executor mainThreadExecutor, LocationManager locationManager,
                           PermissionChecker allowLocation) {
        // The result holder gets its own LocationSourceHelper, separate from locationSource.
        LocationSourceHelper locationSource = new LocationSourceHelper(locationManager, allowLocation);
        ResultHolder reportSink = new ResultHolder(mainThreadExecutor,
                new LocationSourceHelper(locationManager, allowLocation));
        lastLocation = null;
        listeners = new ServiceImpl();
        this.locationSource = locationSource;
        this.reportSink = reportSink;
        // Moves shorter than 1000 m are stored but not passed to listeners.
        minDistanceMeters = 1000.0F;
        // Links the holder back to this tracker.
        this.reportSink.trackerRef.set(this);
    }

    public final void onLocationUpdate(Location location, LocationSourceType sourceType) {
        Location previous = lastLocation;
        // A location is accepted if it is the first one, comes from Gps, follows a previous
        // "dranenor" location, or adds altitude the previous one lacked. Null is always dropped.
        if (location == null || previous != null && !"dranenor".equals(previous.getProvider())
                && (previous.hasAltitude() || !location.hasAltitude()) && sourceType != LocationSourceType.Gps) {
            if (location != null) {
                // The formatted string is discarded.
                String.format("Ignoring location update: lat=%f  long=%f", location.getLatitude(),
                        location.getLongitude());
            }
        } else {
            String.format("Location update: lat=%f  long=%f", location.getLatitude(),
                    location.getLongitude());
            boolean distanceNotEnough = false;
            if (lastLocation != null) {
                float minDistanceMeters = this.minDistanceMeters;
                // A 400 m move still updates lastLocation, the sample and the stored location.
                // Only listener notification is skipped.
                if (lastLocation.distanceTo(location) < minDistanceMeters) {
                    String.format("GPS updates within %.2f meters so ignoring", minDistanceMeters);
                    distanceNotEnough = true;
                }
            }
            lastLocation = location;
            // The sample gets its own copy of the caller's Location.
            Location myLocation = new Location(location);
            LocationFix sample2 = new LocationFix(myLocation, sourceType);
            // Writes to current are made while holding the reportSink monitor.
            synchronized (reportSink) {
                reportSink.current = sample2;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            SettingsStore.storeLocation("myCurrentGpsLocation", new LocationSample(3, latitude, longitude));
            if (!distanceNotEnough) {
                ThreadSafeListenerSet listeners = this.listeners;
                Set<Object> set = (Set<Object>) listeners.acquire();
                try {
                    // No listener type can be notified here: any registered entry fails.
                    Iterator<Object> iterator = set.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw new NullPointerException();
                        }
                        throw new ClassCastException();
                    }
                } finally {
                    // Releases in finally so the hold count drops even when iteration throws.
                    listeners.release(set);
                }
            }
        }
    }

    public final ServiceImpl listeners;

    public final LocationSourceHelper locationSource;

    public final ResultHolder reportSink;

    public final float minDistanceMeters;

    public Location lastLocation;
}
