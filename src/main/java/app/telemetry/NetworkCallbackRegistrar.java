/*
 * Registers a callback for changes to the system default network; each event is delivered on the
 * main thread through a Handler bound to the main Looper.
 */
package app.telemetry;

import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public abstract class NetworkCallbackRegistrar {
  public static void registerDefaultNetworkCallback(ConnectivityManager connectivityManager,
                                                     ConnectivityManager.NetworkCallback networkCallback) {
    connectivityManager.registerDefaultNetworkCallback(networkCallback, new Handler(Looper.getMainLooper()));
  }
}
