package app.telemetry;

import android.content.Context;

/**
 * Pairs a Context with a NetworkStateResolver. Both are stored exactly as passed, including null.
 */
public final class ServiceContext {

    public final Context context;
    public final NetworkStateResolver config;

    public ServiceContext(Context context, NetworkStateResolver config) {
        this.context = context;
        this.config = config;
    }
}
