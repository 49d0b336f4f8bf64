package app.telemetry;

import android.net.wifi.WifiManager;

/**
 * Each query returns a Result2 whose first argument says whether the WifiManager call was made.
 * When the API level is too low, the value is null and the platform is not called, because these
 * methods do not exist on older releases.
 */
public abstract class WifiCapabilities {
    public static Result2 getMaxSignalLevel(WifiManager wifiManager) {
        // Below API 30 the result is (false, null). Callers must not read that null as "not
        // supported", since the device was never asked.
        if (BuildVersion.sdkVersion < 30) {
            return new Result2(false, null);
        }
        // The level is boxed into an Integer so it fits the same Result2 shape as the Boolean
        // queries.
        Integer result = wifiManager.getMaxSignalLevel();
        return new Result2(true, result);
    }

    /**
     * This query and the band, concurrency, display, Passpoint, WPA3 H2E and public-key, Easy
     * Connect responder and decorated-identity queries below all need API 31.
     */
    public static Result2 query60GHzBandSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.is60GHzBandSupported();
        return new Result2(true, result);
    }

    public static Result2 query24GHzBandSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.is24GHzBandSupported();
        return new Result2(true, result);
    }

    public static Result2 queryStaConcurrencyForLocalOnlyConnectionsSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isStaConcurrencyForLocalOnlyConnectionsSupported();
        return new Result2(true, result);
    }

    public static Result2 queryMakeBeforeBreakWifiSwitchingSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isMakeBeforeBreakWifiSwitchingSupported();
        return new Result2(true, result);
    }

    public static Result2 queryBridgedApConcurrencySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isBridgedApConcurrencySupported();
        return new Result2(true, result);
    }

    public static Result2 queryStaBridgedApConcurrencySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isStaBridgedApConcurrencySupported();
        return new Result2(true, result);
    }

    public static Result2 queryWifiDisplayR2Support(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isWifiDisplayR2Supported();
        return new Result2(true, result);
    }

    public static Result2 queryPasspointTermsAndConditionsSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isPasspointTermsAndConditionsSupported();
        return new Result2(true, result);
    }

    public static Result2 queryWpa3SaeH2eSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isWpa3SaeH2eSupported();
        return new Result2(true, result);
    }

    public static Result2 queryWpa3SaePublicKeySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isWpa3SaePublicKeySupported();
        return new Result2(true, result);
    }

    public static Result2 queryEasyConnectEnrolleeResponderModeSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isEasyConnectEnrolleeResponderModeSupported();
        return new Result2(true, result);
    }

    public static Result2 queryDecoratedIdentitySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 31) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isDecoratedIdentitySupported();
        return new Result2(true, result);
    }

    /**
     * The thresholds differ from method to method. Keep each guard next to its own call when
     * moving code around: this one and the auto wakeup, scan throttle, 6 GHz and WAPI queries need
     * API 30.
     */
    public static Result2 queryStaApConcurrencySupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isStaApConcurrencySupported();
        return new Result2(true, result);
    }

    public static Result2 queryAutoWakeupEnabled(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isAutoWakeupEnabled();
        return new Result2(true, result);
    }

    public static Result2 queryScanThrottleEnabled(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isScanThrottleEnabled();
        return new Result2(true, result);
    }

    /**
     * Enhanced open, WPA3 SAE, Suite B and Easy Connect need only API 29, the lowest floor in this
     * class.
     */
    public static Result2 queryEnhancedOpenSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 29) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isEnhancedOpenSupported();
        return new Result2(true, result);
    }

    public static Result2 queryWpa3SaeSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 29) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isWpa3SaeSupported();
        return new Result2(true, result);
    }

    public static Result2 queryWpa3SuiteBSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 29) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isWpa3SuiteBSupported();
        return new Result2(true, result);
    }

    public static Result2 queryEasyConnectSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 29) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isEasyConnectSupported();
        return new Result2(true, result);
    }

    public static Result2 query6GHzBandSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.is6GHzBandSupported();
        return new Result2(true, result);
    }

    public static Result2 queryWapiSupport(WifiManager wifiManager) {
        if (BuildVersion.sdkVersion < 30) {
            return new Result2(false, null);
        }
        Boolean result = wifiManager.isWapiSupported();
        return new Result2(true, result);
    }
}
