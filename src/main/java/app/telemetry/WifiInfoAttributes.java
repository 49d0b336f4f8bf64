/*
 * Reads WifiInfo link speeds, Passpoint details, the subscription id and the Wi-Fi standard only
 * when the running SDK level offers each getter. Passpoint values and current link speeds need
 * level 29, maximum link speeds and the standard need 30, and the subscription id needs 31.
 */
package app.telemetry;

import android.net.wifi.WifiInfo;

/**
 * Each reader returns OptionalResult(false, null) when the running SDK lacks the getter, and (true,
 * value) otherwise, so callers can tell unsupported apart from a null reading.
 */
public abstract class WifiInfoAttributes {

    /**
     * Below the required level the getter is never called and info is never touched, so even a
     * null info returns (false, null); from that level on, a null info throws
     * NullPointerException.
     */
    public static OptionalResult readMaxRxLinkSpeed(WifiInfo info) {
        if (BuildVersion.sdkVersion < 30) {
            return new OptionalResult(false, null);
        }
        // The int result is autoboxed, so this and the other int readers never return a supported
        // null value.
        Integer value = info.getMaxSupportedRxLinkSpeedMbps();
        return new OptionalResult(true, value);
    }

    public static OptionalResult readMaxTxLinkSpeed(WifiInfo info) {
        if (BuildVersion.sdkVersion < 30) {
            return new OptionalResult(false, null);
        }
        Integer value = info.getMaxSupportedTxLinkSpeedMbps();
        return new OptionalResult(true, value);
    }

    public static OptionalResult readPasspointFqdn(WifiInfo info) {
        if (BuildVersion.sdkVersion < 29) {
            return new OptionalResult(false, null);
        }
        // The Passpoint getters return String and may return null, so (true, null) can come from
        // these two readers, unlike the int-based ones.
        String value = info.getPasspointFqdn();
        return new OptionalResult(true, value);
    }

    public static OptionalResult readPasspointFriendlyName(WifiInfo info) {
        if (BuildVersion.sdkVersion < 29) {
            return new OptionalResult(false, null);
        }
        String value = info.getPasspointProviderFriendlyName();
        return new OptionalResult(true, value);
    }

    public static OptionalResult readRxLinkSpeed(WifiInfo info) {
        if (BuildVersion.sdkVersion < 29) {
            return new OptionalResult(false, null);
        }
        Integer value = info.getRxLinkSpeedMbps();
        return new OptionalResult(true, value);
    }

    public static OptionalResult readSubscriptionId(WifiInfo info) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Integer value = info.getSubscriptionId();
        return new OptionalResult(true, value);
    }

    public static OptionalResult readTxLinkSpeed(WifiInfo info) {
        if (BuildVersion.sdkVersion < 29) {
            return new OptionalResult(false, null);
        }
        Integer value = info.getTxLinkSpeedMbps();
        return new OptionalResult(true, value);
    }

    public static OptionalResult readWifiStandard(WifiInfo info) {
        if (BuildVersion.sdkVersion < 30) {
            return new OptionalResult(false, null);
        }
        Integer value = info.getWifiStandard();
        return new OptionalResult(true, value);
    }
}
