package app.telemetry;

/**
 * An interface to help simplify Android permissions checking
 */
public interface PermissionChecker
{
    boolean hasNetworkPermission();

    /**
     * General form taking any permission name; the other checks are fixed.
     */
    boolean hasPermission(String permission);

    boolean hasLocationPermission();

    boolean hasPhoneStatePermission();

    boolean hasCoarseLocation();

    io.reactivex.Observable locationPermissionObservable();
}
