/*
 * Each method compares BuildVersion.sdkVersion with the API level that added one ScanResult
 * member. At or above that level it returns OptionalResult(true, value); below it, it returns
 * OptionalResult(false, null) without touching the member.
 */
package app.telemetry;

import android.net.wifi.ScanResult;
import android.os.Build;

/**
 * Reads {@link ScanResult} fields that exist only on newer API levels; each result tells whether the
 * field was available.
 */
public abstract class WifiScanResultFields {

    /**
     * Needs API 17, JELLY_BEAN_MR1, and the long timestamp is boxed into the result.
     */
    public static OptionalResult getTimestamp(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return new OptionalResult(true, res.timestamp);
        }
        return new OptionalResult(false, null);
    }

    /**
     * Needs API 23, M: an API 22 device gets (false, null), while an API 23 device gets (true,
     * channelWidth).
     */
    public static OptionalResult getChannelWidth(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new OptionalResult(true, res.channelWidth);
        }
        return new OptionalResult(false, null);
    }

    /**
     * venueName is a reference, so a successful result can still carry null.
     */
    public static OptionalResult getVenueName(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new OptionalResult(true, res.venueName);
        }
        return new OptionalResult(false, null);
    }

    public static OptionalResult getOperatorFriendlyName(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new OptionalResult(true, res.operatorFriendlyName);
        }
        return new OptionalResult(false, null);
    }

    public static OptionalResult getCenterFreq0(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new OptionalResult(true, res.centerFreq0);
        }
        return new OptionalResult(false, null);
    }

    public static OptionalResult getCenterFreq1(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new OptionalResult(true, res.centerFreq1);
        }
        return new OptionalResult(false, null);
    }

    /**
     * Needs API 30, R, and calls the getter instead of reading a field.
     */
    public static OptionalResult getWifiStandard(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.R) {
            return new OptionalResult(true, res.getWifiStandard());
        }
        return new OptionalResult(false, null);
    }
}
