/*
 * Follows the device's default network through a ConnectivityManager callback and hands
 * availability events to onNetworkAvailable, which records event -53 with the current network
 * type. start registers the callback once and only with ACCESS_NETWORK_STATE granted; without it,
 * start records -53 with UNKNOWN instead. stop unregisters the callback and clears the manager so
 * a later start registers anew. The foreground and background hooks just call start and stop.
 */
package com.lanvotro.instrument.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

public final class NetworkMonitor implements NetworkListener {
    private final Context context;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback callback;

    @Override
    public final String getNetworkState() {
        // Without the permission, the result is the literal NO_PERMISSION rather than a network
        // type.
        if (!StringUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return "NO_PERMISSION";
        }
        return NetworkStateReader.getNetworkType(context);
    }

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    /**
     * The monitor of the running SDK.
     */
    public static NetworkMonitor getInstance() {
        return SdkCore.getInstance().getSdkConfig().getNetworkMonitor();
    }

    /** Network changes are followed only while the app is in the foreground. */
    public final void onForeground() {
        start();
    }

    public final void onBackground() {
        stop();
    }

    @SuppressLint("MissingPermission")
    public final void start() {
        // A non-null manager means the callback is already registered, so repeated start calls do
        // nothing.
        if (connectivityManager != null) return;
        if (StringUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkMonitor monitor = this;
            callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public final void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    // Forwards to the monitor captured above; loss events call only the
                    // superclass.
                    monitor.onNetworkAvailable();
                }

                @Override
                public final void onLost(@NonNull Network network) {
                    super.onLost(network);
                }
            };
            connectivityManager.registerDefaultNetworkCallback(callback);
        } else {
            EventRecorder.record(-53, "UNKNOWN", null);
        }
    }

    /**
     * Re-checks the permission and records nothing while CaptureState.isPaused() is true.
     * Exceptions are swallowed so they cannot escape the network callback.
     */
    protected final void onNetworkAvailable() {
        try {
            if (StringUtils.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                if (!CaptureState.isPaused()) {
                    EventRecorder.record(-53, NetworkStateReader.getNetworkType(context), null);
                }
            }
        } catch (Exception e) {
            //ignore
        }
    }

    public final void stop() {
        if (connectivityManager == null) return;
        connectivityManager.unregisterNetworkCallback(callback);
        // Clearing the manager is what lets start register again; the callback field keeps the old
        // object until start replaces it.
        connectivityManager = null;
    }
}
