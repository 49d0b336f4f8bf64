/*
 * Runs the same cellular check as CellularBindCheck, but on success it schedules an
 * UnbindNetworkRetryTask instead, passing this instance so the task can reach the same manager,
 * executor, callback and listener. The failure path is identical: clear the process binding,
 * unregister the callback, log and send a 101 AuthsvcError to the listener. Nothing is retried
 * inside this class, since each run makes exactly one check.
 */
package com.att.halox.common.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.core.AuthsvcRequestListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Keeps the cellular binding for 60 seconds if it holds, otherwise releases it and reports failure.
class CellularBindCheckRetry implements Runnable {
    final HaloXCommonPlatform platform;
    final ConnectivityManager manager;
    final ScheduledExecutorService service;
    final ConnectivityManager.NetworkCallback callback;
    final AuthsvcRequestListener listener;

    CellularBindCheckRetry(HaloXCommonPlatform platform, ConnectivityManager manager, ScheduledExecutorService service, ConnectivityManager.NetworkCallback callback, AuthsvcRequestListener listener) {
      this.platform = platform;
      this.manager = manager;
      this.service = service;
      this.callback = callback;
      this.listener = listener;
    }

    @Override
    public void run() {
        Network activeNetwork = manager.getBoundNetworkForProcess();
        // Any non-cellular transport, such as a Wi-Fi-only bound network, fails the hasTransport
        // test just as a null network does.
        NetworkCapabilities capabilities = activeNetwork != null ? manager.getNetworkCapabilities(activeNetwork) : null;
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            service.schedule(new UnbindNetworkRetryTask(this), 60, TimeUnit.SECONDS);
        } else {
            // Clearing the binding with null lets later traffic use the default network again.
            manager.bindProcessToNetwork(null);
            manager.unregisterNetworkCallback(callback);
            LogUtils.e(getClass().getSimpleName(), "could not bind to cellular for SNAP calls");
            AuthsvcError error = new AuthsvcError();
            error.setError_code("101");
            error.setError_description("No Cellular Network available");
            listener.onFailed(error);
        }
    }
  }
