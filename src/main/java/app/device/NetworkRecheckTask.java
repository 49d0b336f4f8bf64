/*
 * Polls every 100 ms on NetworkMonitor's handler until a network is available and the link has at
 * least one address. It then initialises SdkCore if needed, cancels pending runs and unregisters
 * the network callback.
 */
package app.device;

import com.cyberfend.cyfsecurity.SdkCore;

class NetworkRecheckTask implements Runnable {
   @Override
   public void run() {
      if (NetworkMonitor.isNetworkAvailable()) {
         if (NetworkMonitor.linkProperties == null || NetworkMonitor.linkProperties.getLinkAddresses().isEmpty()) {
            // The link is not ready yet
            NetworkMonitor.handler.postDelayed(this, 100);
            return;
         }
         if (!SdkCore.isInitialized()) {
            SdkCore.initialize(false,NetworkMonitor.application);
         }
         NetworkMonitor.handler.removeCallbacks(this);
         NetworkMonitor.unregisterCallback();

      } else {
         NetworkMonitor.handler.postDelayed(this, 100);
      }
   }
}
