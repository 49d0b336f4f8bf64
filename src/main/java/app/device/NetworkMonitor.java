/*
 * Waits for a usable network before SdkCore is initialised. registerCallback builds one shared
 * NetworkCallback and registers it for networks with internet capability, unless SdkCore is
 * already initialised. onAvailable posts NetworkRecheckTask on the main-thread handler after 200
 * ms, and onLinkPropertiesChanged stores the latest LinkProperties for that task to read.
 * isNetworkAvailable judges the active network by its transports, and unregisterCallback drops the
 * callback once the task succeeds. setApplication must be called first, because every
 * system-service lookup here goes through the stored application.
 */
package app.device;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.cyberfend.cyfsecurity.SdkCore;

public abstract class NetworkMonitor {
  static ConnectivityManager.NetworkCallback networkCallback;
  /**
   * Bound to the main looper, so the recheck task always runs on the main thread.
   */
  static Handler handler = new Handler(Looper.getMainLooper());

  static Runnable recheckTask = new NetworkRecheckTask();
  static Application application;
  static LinkProperties linkProperties;

  public static void setApplication (Application app) {
    application = app;
  }

  /*
   * Setup a callback to receive network events
   */
  static void ensureCallback() {
    if (networkCallback == null) {
      networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
          try{
            super.onAvailable(network);
            // Removing before posting leaves one pending run, 200 ms after the latest onAvailable.
            handler.removeCallbacks(recheckTask);
            handler.postDelayed(recheckTask, 200);
          }catch (Exception exception){
            //Ignore
          }

        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
          super.onCapabilitiesChanged(network, networkCapabilities);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties lp) {
          try{
            super.onLinkPropertiesChanged(network, lp);
            // A null lp throws here, the exception is swallowed, and the previously stored value
            // stays.
            lp.getLinkAddresses().isEmpty();
            linkProperties = lp;
          }catch (Exception e){
            //Ignore
          }

        }

        @Override
        public void onLost(Network network) {
          super.onLost(network);
        }
      };
    }
  }

  /*
   * Returns whether the active network has a usable transport;
   * returns true when the permission is not granted
   */
  public static Boolean isNetworkAvailable() {
    try{
      // Without the permission the check reports true, so callers go ahead as if connected.
      if (androidx.core.content.c.a(application, StringDecoder2.decode("")) != PackageManager.PERMISSION_GRANTED) {
        return true;
      }

      ConnectivityManager cm = (ConnectivityManager) application.getSystemService(StringDecoder2.decode(""));
      NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
      // No active network gives null capabilities and therefore false.
      if (capabilities == null) return false;

      // Any one of Wi-Fi, cellular, Ethernet or VPN is enough; other transports fall through to
      // false.
      if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        return true;
      } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        return true;
      } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
        return true;
      } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)){
        return true;
      }
    }catch (Exception exception){
      // Any failure, including a missing application, counts as no network.
      return false;
    }
    return false;
  }
  /*
   * Starts listening for network events
   */
  public static void registerCallback() {
    try{
      // Once SdkCore is initialised no callback is registered.
      if (SdkCore.isInitialized()) return;
      ensureCallback();
      ConnectivityManager cm = (ConnectivityManager) application.getSystemService(StringDecoder2.decode(""));
      cm.registerNetworkCallback(
              new NetworkRequest.Builder()
                      .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                      .build(),
              networkCallback);
    }catch (Exception exception){
      //Ignore
    }

  }

  /*
   * Stops listening for network events
   */
  public static void unregisterCallback() {
    try{
      if (networkCallback != null) {
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(StringDecoder2.decode(""));
        cm.unregisterNetworkCallback(networkCallback);
        // Clearing the field lets a later registerCallback build a fresh callback through
        // ensureCallback.
        networkCallback = null;
      }
    }catch (Exception exception){
      //Ignore
    }

  }
}
