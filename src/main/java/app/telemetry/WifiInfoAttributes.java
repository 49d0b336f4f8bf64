package app.telemetry;

import android.net.wifi.WifiInfo;

/**
 * Each reader returns NullableValue(false, null) when the running SDK lacks the getter, and (true,
 * value) otherwise, so callers can tell unsupported apart from a null reading.
 */
public abstract class WifiInfoAttributes {

    public static NullableValue readMaxRxLinkSpeed(WifiInfo info) {
        if (BuildInfo.sdkVersion < 30) {
            return new NullableValue(false, null);
        }
        // Only called at SDK 30 or later, because the getter does not exist on earlier releases.
        Integer value = info.getMaxSupportedRxLinkSpeedMbps();
        return new NullableValue(true, value);
    }

    public static NullableValue readMaxTxLinkSpeed(WifiInfo info) {
        if (BuildInfo.sdkVersion < 30) {
            return new NullableValue(false, null);
        }
        Integer value = info.getMaxSupportedTxLinkSpeedMbps();
        return new NullableValue(true, value);
    }

    public static NullableValue readPasspointFqdn(WifiInfo info) {
        if (BuildInfo.sdkVersion < 29) {
            return new NullableValue(false, null);
        }
        // A null from getPasspointFqdn is still reported as present, as (true, null).
        String value = info.getPasspointFqdn();
        return new NullableValue(true, value);
    }

    public static NullableValue readPasspointFriendlyName(WifiInfo info) {
        if (BuildInfo.sdkVersion < 29) {
            return new NullableValue(false, null);
        }
        String value = info.getPasspointProviderFriendlyName();
        return new NullableValue(true, value);
    }

    public static NullableValue readRxLinkSpeed(WifiInfo info) {
        if (BuildInfo.sdkVersion < 29) {
            return new NullableValue(false, null);
        }
        Integer value = info.getRxLinkSpeedMbps();
        return new NullableValue(true, value);
    }

    public static NullableValue readSubscriptionId(WifiInfo info) {
        // Gated at 31, higher than the other readers, because the getter appeared later.
        if (BuildInfo.sdkVersion < 31) {
            return new NullableValue(false, null);
        }
        Integer value = info.getSubscriptionId();
        return new NullableValue(true, value);
    }

    public static NullableValue readTxLinkSpeed(WifiInfo info) {
        if (BuildInfo.sdkVersion < 29) {
            return new NullableValue(false, null);
        }
        Integer value = info.getTxLinkSpeedMbps();
        return new NullableValue(true, value);
    }

    public static NullableValue readWifiStandard(WifiInfo info) {
        if (BuildInfo.sdkVersion < 30) {
            return new NullableValue(false, null);
        }
        Integer value = info.getWifiStandard();
        return new NullableValue(true, value);
    }
}
