/*
 * Exposes WifiManager capability and setting queries as static methods. Each first compares
 * BuildVersion.sdkVersion with its own minimum of 29, 30 or 31. Below that minimum the manager is
 * never touched, so a null WifiManager still returns (false, null). At or above it the manager is
 * called directly, and a null one throws NullPointerException. No state is kept between calls.
 */
package app.telemetry;

import android.net.wifi.WifiManager;

/**
 * Each query returns a OptionalResult whose first argument says whether the WifiManager call was made.
 * When the API level is too low, the value is null and the platform is not called, because these
 * methods do not exist on older releases.
 */
public abstract class WifiCapabilities {
    /**
     * Needs sdkVersion 30 or above. At 29, for example, 29 < 30 holds, so (false, null) comes back
     * without any call to the manager.
     */
    public static OptionalResult getMaxSignalLevel(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new OptionalResult(false, null);
        }
        // The level is boxed into an Integer so it fits the same OptionalResult shape as the Boolean
        // queries.
        Integer result = wifiManager.getMaxSignalLevel();
        return new OptionalResult(true, result);
    }

    /**
     * Needs sdkVersion 31. A result of (true, false) means the query ran and found no support,
     * which differs from (false, null).
     */
    public static OptionalResult query60GHzBandSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.is60GHzBandSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Same level-31 gate as the 60 GHz query; the Boolean from the manager is passed through
     * unchanged.
     */
    public static OptionalResult query24GHzBandSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.is24GHzBandSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31. Asks about station concurrency for local-only connections.
     */
    public static OptionalResult queryStaConcurrencyForLocalOnlyConnectionsSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isStaConcurrencyForLocalOnlyConnectionsSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31. Nothing is cached, so each call queries the manager again.
     */
    public static OptionalResult queryMakeBeforeBreakWifiSwitchingSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isMakeBeforeBreakWifiSwitchingSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31. Covers bridged access point concurrency on its own, separate from the
     * station-plus-bridged query below.
     */
    public static OptionalResult queryBridgedApConcurrencySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isBridgedApConcurrencySupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31. Asks about station and bridged access point concurrency together in one
     * platform call.
     */
    public static OptionalResult queryStaBridgedApConcurrencySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isStaBridgedApConcurrencySupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31, so at level 30 this returns (false, null) even though several other queries in
     * this class already run there.
     */
    public static OptionalResult queryWifiDisplayR2Support(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isWifiDisplayR2Supported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31. Asks about Passpoint terms-and-conditions support.
     */
    public static OptionalResult queryPasspointTermsAndConditionsSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isPasspointTermsAndConditionsSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31, a higher minimum than queryWpa3SaeSupport, which runs from 29.
     */
    public static OptionalResult queryWpa3SaeH2eSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isWpa3SaeH2eSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31. Public-key SAE support is queried separately from H2E.
     */
    public static OptionalResult queryWpa3SaePublicKeySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isWpa3SaePublicKeySupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31, while the plain Easy Connect query further down runs from 29.
     */
    public static OptionalResult queryEasyConnectEnrolleeResponderModeSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isEasyConnectEnrolleeResponderModeSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 31. This is the last level-31 query before the minimums drop to 30 and 29.
     */
    public static OptionalResult queryDecoratedIdentitySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isDecoratedIdentitySupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 30. Asks about concurrent station and access point operation.
     */
    public static OptionalResult queryStaApConcurrencySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isStaApConcurrencySupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 30. Reads whether auto wakeup is enabled, which is a setting rather than a support
     * flag.
     */
    public static OptionalResult queryAutoWakeupEnabled(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isAutoWakeupEnabled();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 30. Reports whether scan throttling is enabled.
     */
    public static OptionalResult queryScanThrottleEnabled(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isScanThrottleEnabled();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 29, the lowest minimum here, so it runs on more releases than the level-31 queries.
     */
    public static OptionalResult queryEnhancedOpenSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 29) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isEnhancedOpenSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 29. The level-31 H2E and public-key queries give finer SAE detail.
     */
    public static OptionalResult queryWpa3SaeSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 29) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isWpa3SaeSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 29. Asks about WPA3 Suite-B support.
     */
    public static OptionalResult queryWpa3SuiteBSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 29) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isWpa3SuiteBSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 29. Asks about general Easy Connect support, without the enrollee responder mode
     * checked above.
     */
    public static OptionalResult queryEasyConnectSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 29) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isEasyConnectSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 30, one level below the 2.4 GHz and 60 GHz queries, which need 31.
     */
    public static OptionalResult query6GHzBandSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.is6GHzBandSupported();
        return new OptionalResult(true, result);
    }

    /**
     * Gated at 30. Returns WAPI support as the manager reports it.
     */
    public static OptionalResult queryWapiSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new OptionalResult(false, null);
        }
        Boolean result = wifiManager.isWapiSupported();
        return new OptionalResult(true, result);
    }
}
