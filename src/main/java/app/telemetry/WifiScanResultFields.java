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
    public static Result getTimestamp(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return new Result(true, res.timestamp);
        }
        return new Result(false, null);
    }

    public static Result getChannelWidth(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result(true, res.channelWidth);
        }
        return new Result(false, null);
    }

    public static Result getVenueName(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result(true, res.venueName);
        }
        return new Result(false, null);
    }

    public static Result getOperatorFriendlyName(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result(true, res.operatorFriendlyName);
        }
        return new Result(false, null);
    }

    public static Result getCenterFreq0(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result(true, res.centerFreq0);
        }
        return new Result(false, null);
    }

    public static Result getCenterFreq1(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.M) {
            return new Result(true, res.centerFreq1);
        }
        return new Result(false, null);
    }

    /**
     * getWifiStandard needs R. The venue, operator, channel width and centre frequency fields need
     * M, and timestamp needs only JELLY_BEAN_MR1.
     */
    public static Result getWifiStandard(ScanResult res) {
        if (BuildVersion.sdkVersion >= Build.VERSION_CODES.R) {
            return new Result(true, res.getWifiStandard());
        }
        return new Result(false, null);
    }
}
