/*
 * Takes a one-time snapshot in the constructor: the WifiManager's SSID, BSSID and RSSI and, when
 * the checker grants network permission, the stored WifiConfiguration that matches the connection.
 * getCurrentNetworkStatus then classifies that configuration by its key management or WEP key. The
 * public fields are not refreshed after construction.
 */
package app.telemetry;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.DeadObjectException;

import java.util.List;

/** Snapshot of the current WiFi connection and its stored configuration. */
public final class WifiNetworkInfo {

    public boolean connected = false;
    public int rssi = 0;
    public String ssid = null;
    public String bssid = null;

    public WifiConfiguration currentConfiguration = null;
    public WifiManager wifiManager;

    public WifiNetworkInfo(Context context, PermissionChecker locationManager) {

        if (wifiManager == null) {
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        }

        // Without a WifiManager the object keeps its defaults: not connected, RSSI 0 and null
        // names.
        if (wifiManager == null) {
            return;
        }

        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null) {
            connected = false;
            return;
        }
        connected = true;
        ssid = info.getSSID();
        bssid = info.getBSSID();
        rssi = info.getRssi();
        List<WifiConfiguration> configuredNetworks = null;
        try {
            // The list of configured networks is read only when network permission is held;
            // otherwise currentConfiguration stays null.
            if (locationManager.hasNetworkPermission()) {
                if (wifiManager == null) {
                    wifiManager =
                            (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                }
                configuredNetworks = wifiManager.getConfiguredNetworks();
            }
        } catch (RuntimeException e) {
            // A dead system service while listing configured networks is treated as no list.
            if (e.getCause() != null && e.getCause() instanceof DeadObjectException) {
                configuredNetworks = null;
            } else {
                throw e;
            }
        }

        // Takes the first configuration whose status is CURRENT and whose SSID equals the
        // connection's, compared null-safely.
        if (configuredNetworks != null) {
            for (WifiConfiguration c : configuredNetworks) {
                if (c.status == WifiConfiguration.Status.CURRENT
                        && ObjectUtils.equalsNullSafe(c.SSID, ssid)) {
                    currentConfiguration = c;
                    break;
                }
            }
        }
    }

    /**
     * Without a matching configuration the result reports failure with an exception. Otherwise it
     * reports success with TRUE for WPA-PSK, WPA-EAP or IEEE 802.1X key management or a WEP key at
     * index 0, and FALSE in every other case.
     */
    public final OperationResult getCurrentNetworkStatus() {
        if (currentConfiguration == null) {
            final Exception e = new Exception("No configuration for current network");
            return new OperationResult(false, null, e);
        }

        if (currentConfiguration.allowedKeyManagement.get(
                WifiConfiguration.KeyMgmt.WPA_PSK)
                || currentConfiguration.allowedKeyManagement.get(
                        WifiConfiguration.KeyMgmt.WPA_EAP)
                || currentConfiguration.allowedKeyManagement.get(
                        WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return new OperationResult(true, Boolean.TRUE, null);

        } else if (currentConfiguration.wepKeys[0] != null) {
            return new OperationResult(true, Boolean.TRUE, null);
        }
        return new OperationResult(true, Boolean.FALSE, null);
    }
}
