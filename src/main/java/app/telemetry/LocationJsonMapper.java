/*
 * Turns the location stream from a RegistrationSource into JSON, choosing the converter by SDK
 * level. fetchLocation checks location permission at the moment it is called. Without permission
 * it returns a Single of an empty Optional and never touches the provider.
 */
package app.telemetry;

import android.location.Location;

public class LocationJsonMapper {
    private final ReportDefaults locationSource;
    private final PermissionChecker permissionChecker;
    private final RegistrationSource locationProvider;

    public LocationJsonMapper(RegistrationSource locationProvider2, ReportDefaults locationSource2, PermissionChecker permissionChecker2) {
        this.locationSource = locationSource2;
        this.permissionChecker = permissionChecker2;
        this.locationProvider = locationProvider2;
    }

    private Optional convertLocation(Optional location) {
        // At SDK 25 or lower, the LocationJson converter tagged LocationToJsonV17 is used; from 26
        // on, LocationToJsonV26 is used. The level is read from BuildVersion.sdkVersion on every
        // call.
        return new Optional(BuildVersion.sdkVersion < 26 ? new LocationJson(this.locationSource, "LocationToJsonV17").toJson((Location) location.value) : new LocationToJsonV26(this.locationSource).toJson((Location) location.value));
    }

    public io.reactivex.Single fetchLocation() {
        if (!this.permissionChecker.hasLocationPermission()) {
            return io.reactivex.Single.just(new Optional((Object) null));
        }
        return this.locationProvider.observeRegistration().map(location -> convertLocation((Optional) location));
    }
}
