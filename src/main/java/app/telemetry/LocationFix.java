package app.telemetry;

import android.location.Location;

/**
 * A location fix and where it came from; both are null before the first fix.
 */
public final class LocationFix {
    public final Location location;
    public final LocationSourceType origin;

    public LocationFix(Location location, LocationSourceType origin) {
        this.location = location;
        this.origin = origin;
    }

    public LocationFix copy() {
        return new LocationFix(location, origin);
    }
}
