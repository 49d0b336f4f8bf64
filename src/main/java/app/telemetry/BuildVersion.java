/*
 * Holds the device SDK level, read once from Build.VERSION.SDK_INT into a mutable volatile field.
 */
package app.telemetry;

import android.os.Build;

public abstract class BuildVersion {
    public static volatile int sdkVersion = Build.VERSION.SDK_INT;
}
