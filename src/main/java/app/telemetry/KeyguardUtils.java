package app.telemetry;

import android.app.KeyguardManager;

public abstract class KeyguardUtils {
    public static NullableValue isDeviceLocked(KeyguardManager manager) {
        // Below API 22 the call is unavailable, so no value is reported.
        return BuildInfo.sdkVersion < 22 ? new NullableValue(false, null) : new NullableValue(true, manager.isDeviceLocked());
    }

    public static NullableValue isDeviceSecure(KeyguardManager manager) {
        // isDeviceSecure needs API 23.
        return BuildInfo.sdkVersion < 23 ? new NullableValue(false, null) : new NullableValue(true, manager.isDeviceSecure());
    }
}
