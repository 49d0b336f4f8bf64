/*
 * Holds a permission checker and a JSON helper tagged "LocationManagerToJson"; it defines no
 * conversion methods of its own.
 */
package app.telemetry;

public final class LocationManagerToJson {
    public final PermissionChecker locationManager;
    public final JsonReportHelper converter = new JsonReportHelper("LocationManagerToJson");

    public LocationManagerToJson(final PermissionChecker locationManager) {
        this.locationManager = locationManager;
    }
}
