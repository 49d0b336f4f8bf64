package app.telemetry;

import android.app.KeyguardManager;

public abstract class KeyguardUtils {
    public static Result2 isDeviceLocked(KeyguardManager manager) {
        // Below API 22 the call is unavailable, so no value is reported.
        return BuildVersion.sdkVersion < 22 ? new Result2(false, null) : new Result2(true, manager.isDeviceLocked());
    }

    public static Result2 isDeviceSecure(KeyguardManager manager) {
        // isDeviceSecure needs API 23.
        return BuildVersion.sdkVersion < 23 ? new Result2(false, null) : new Result2(true, manager.isDeviceSecure());
    }
}
