/*
 * Keeps a RadioStateReceiver registered for connectivity broadcasts only while the app is in the
 * foreground. observeDependencies subscribes to a ForegroundTracker and applies its current state
 * at once. setPolicyListener must supply the ContextualProvider holding the context and receiver
 * slot; without it, the state is tracked but no receiver is touched.
 */
package app.telemetry;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class ConnectivityListener implements PolicyObserver, EnabledListener {

    public ContextualProvider policy;
    public boolean connected = false;

    @Override
    public final void observeDependencies(ForegroundTracker tracker) {
        tracker.listeners.addListener(this);
        onEnabledChanged(tracker.foreground.get());
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // Only a real transition acts, so a repeated true never registers twice.
        if (enabled != connected) {
            connected = enabled;
            if (policy != null) {
                if (enabled) {
                    if (policy.resolver == null) {
                        policy.resolver = new RadioStateReceiver(policy.sdkContext);
                        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                        policy.context.registerReceiver(policy.resolver, filter);
                    }
                } else {
                    // The slot is cleared before unregistering, so it is empty even if
                    // unregisterReceiver throws.
                    RadioStateReceiver radioReceiver = policy.resolver;
                    policy.resolver = null;
                    if (radioReceiver != null) {
                        policy.context.unregisterReceiver(radioReceiver);
                    }
                }
            }
        }
    }

    @Override
    public final void setPolicyListener(PolicyListener observer) {
        // Throws ClassCastException unless the observer is a ContextualProvider.
        policy = (ContextualProvider) observer;
    }
}
