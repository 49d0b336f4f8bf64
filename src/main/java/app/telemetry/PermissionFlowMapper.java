package app.telemetry;

import io.reactivex.functions.Function;

/**
 * Written from its caller (AndroidDeviceInfo): maps each location permission state that
 * PermissionChecker.locationPermissionObservable emits to whether location is granted.
 */
public final class PermissionFlowMapper implements Function<Object, Boolean> {
    public static final PermissionFlowMapper INSTANCE = new PermissionFlowMapper();

    private PermissionFlowMapper() {
    }

    @Override
    public Boolean apply(Object state) {
        return state instanceof Granted;
    }
}
