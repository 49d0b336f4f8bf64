package app.telemetry;

import android.location.LocationManager;

/**
 * The location manager that fixes are read from, with the permission check that guards it.
 */
public final class LocationSourceHelper {
    public final LocationManager locationManager;
    public final PermissionChecker permission;

    public LocationSourceHelper(LocationManager locationManager, PermissionChecker permission) {
        this.locationManager = locationManager;
        this.permission = permission;
    }
}
