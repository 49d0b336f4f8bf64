/*
 * Callback interface that is handed the Android WifiInfo when Wi-Fi info changes.
 */
package com.norlalia.hybridlink.wifi;

public interface WifiInfoListener {
    void onWifiInfoChanged(android.net.wifi.WifiInfo wifiInfo);
}
