package app.telemetry;

import android.location.Location;

/**
 * A location fix and where it came from; both are null before the first fix.
 */
public final class LocationSample2 {
    public final Location location;
    public final LocationSourceType origin;

    public LocationSample2(Location location, LocationSourceType origin) {
        this.location = location;
        this.origin = origin;
    }

    public LocationSample2 copy() {
        return new LocationSample2(location, origin);
    }
}
