package app.telemetry;

import android.net.wifi.ScanResult;
import android.os.Build;

/**
 * Reads {@link ScanResult} fields that exist only on newer API levels; each result tells whether the
 * field was available.
 */
public abstract class WifiScanResultFields {

    /**
     * Every getter returns Result(true, value) when the running SDK has the field and
     * Result(false, null) otherwise. Callers can therefore tell an unavailable field apart from a
     * stored null or zero. Primitive fields are boxed into the result.
     */
    public static Result2 getTimestamp(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return new Result2(true, res.timestamp);
        }
        return new Result2(false, null);
    }

    public static Result2 getChannelWidth(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result2(true, res.channelWidth);
        }
        return new Result2(false, null);
    }

    public static Result2 getVenueName(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result2(true, res.venueName);
        }
        return new Result2(false, null);
    }

    public static Result2 getOperatorFriendlyName(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result2(true, res.operatorFriendlyName);
        }
        return new Result2(false, null);
    }

    public static Result2 getCenterFreq0(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result2(true, res.centerFreq0);
        }
        return new Result2(false, null);
    }

    public static Result2 getCenterFreq1(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result2(true, res.centerFreq1);
        }
        return new Result2(false, null);
    }

    /**
     * getWifiStandard needs R. The venue, operator, channel width and centre frequency fields need
     * M, and timestamp needs only JELLY_BEAN_MR1.
     */
    public static Result2 getWifiStandard(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.R) {
            return new Result2(true, res.getWifiStandard());
        }
        return new Result2(false, null);
    }
}
