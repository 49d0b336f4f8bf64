package app.telemetry;

import android.net.wifi.WifiInfo;

/**
 * Each reader returns Result2(false, null) when the running SDK lacks the getter, and (true,
 * value) otherwise, so callers can tell unsupported apart from a null reading.
 */
public abstract class WifiInfoAttributes {

    public static Result2 readMaxRxLinkSpeed(WifiInfo info) {
        if (BuildVersion.sdkVersion < 30) {
            return new Result2(false, null);
        }
        // Only called at SDK 30 or later, because the getter does not exist on earlier releases.
        Integer value = info.getMaxSupportedRxLinkSpeedMbps();
        return new Result2(true, value);
    }

    public static Result2 readMaxTxLinkSpeed(WifiInfo info) {
        if (BuildVersion.sdkVersion < 30) {
            return new Result2(false, null);
        }
        Integer value = info.getMaxSupportedTxLinkSpeedMbps();
        return new Result2(true, value);
    }

    public static Result2 readPasspointFqdn(WifiInfo info) {
        if (BuildVersion.sdkVersion < 29) {
            return new Result2(false, null);
        }
        // A null from getPasspointFqdn is still reported as present, as (true, null).
        String value = info.getPasspointFqdn();
        return new Result2(true, value);
    }

    public static Result2 readPasspointFriendlyName(WifiInfo info) {
        if (BuildVersion.sdkVersion < 29) {
            return new Result2(false, null);
        }
        String value = info.getPasspointProviderFriendlyName();
        return new Result2(true, value);
    }

    public static Result2 readRxLinkSpeed(WifiInfo info) {
        if (BuildVersion.sdkVersion < 29) {
            return new Result2(false, null);
        }
        Integer value = info.getRxLinkSpeedMbps();
        return new Result2(true, value);
    }

    public static Result2 readSubscriptionId(WifiInfo info) {
        // Gated at 31, higher than the other readers, because the getter appeared later.
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Integer value = info.getSubscriptionId();
        return new Result2(true, value);
    }

    public static Result2 readTxLinkSpeed(WifiInfo info) {
        if (BuildVersion.sdkVersion < 29) {
            return new Result2(false, null);
        }
        Integer value = info.getTxLinkSpeedMbps();
        return new Result2(true, value);
    }

    public static Result2 readWifiStandard(WifiInfo info) {
        if (BuildVersion.sdkVersion < 30) {
            return new Result2(false, null);
        }
        Integer value = info.getWifiStandard();
        return new Result2(true, value);
    }
}
