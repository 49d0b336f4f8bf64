/*
 * Wraps KeyguardManager.isDeviceLocked and isDeviceSecure, returning an OptionalResult flagged
 * false with a null value below SDK 22 and 23 respectively.
 */
package app.telemetry;

import android.app.KeyguardManager;

public abstract class KeyguardUtils {
    public static OptionalResult isDeviceLocked(KeyguardManager manager) {
        return BuildVersion.sdkVersion < 22 ? new OptionalResult(false, null) : new OptionalResult(true, manager.isDeviceLocked());
    }

    public static OptionalResult isDeviceSecure(KeyguardManager manager) {
        return BuildVersion.sdkVersion < 23 ? new OptionalResult(false, null) : new OptionalResult(true, manager.isDeviceSecure());
    }
}
