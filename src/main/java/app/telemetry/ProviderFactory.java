package app.telemetry;

import android.content.Context;

/**
 * Makes the source of the device's idle state that the safe timers wait on.
 */
public final class ProviderFactory {
    private final Context context;

    public ProviderFactory(Context context) {
        this.context = context;
    }

    public LocationSubjectSource createProvider() {
        return new DeviceIdleMonitor(context);
    }
}
