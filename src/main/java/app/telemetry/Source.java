package app.telemetry;

import android.content.Context;
import android.provider.Settings;

/**
 * The source of the Android ID that the device report carries (DefaultSource, DeviceInfoReport).
 */
public interface Source {

    default String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
