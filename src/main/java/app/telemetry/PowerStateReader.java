/*
 * Reads battery and thermal state from PowerManager into OptionalResult values. Each read is gated
 * on the SDK level where the platform method exists. Below that level, or when the platform gives
 * no usable value, the result is (false, null); otherwise it is (true, value).
 */
package app.telemetry;

import android.os.Build.VERSION_CODES;
import android.os.PowerManager;

import java.time.Duration;

abstract public class PowerStateReader {

    static public OptionalResult batteryDischargePrediction(PowerManager powerManager)
    {
        OptionalResult result;
        // getBatteryDischargePrediction exists from API 31 (S); a null Duration means no
        // prediction is available.
        if (BuildVersion.sdkVersion < VERSION_CODES.S) {
            result = new OptionalResult(false, null);
        } else {
            Duration duration = powerManager.getBatteryDischargePrediction();
            if (duration == null) {
                result = new OptionalResult(false, null);
            } else {
                // The seconds are scaled in long arithmetic and the nanoseconds are truncated to
                // whole milliseconds. Example: 90 s plus 500000000 ns gives 90000 + 500 = 90500
                // ms.
                Long millis = duration.getSeconds() * 1000 + duration.getNano() / (1000 * 1000);

                result = new OptionalResult(true, millis);
            }
        }

        return result;
    }

    static public OptionalResult thermalStatus(PowerManager powerManager)
    {
        OptionalResult result;
        // getCurrentThermalStatus exists from API 29 (Q).
        if (BuildVersion.sdkVersion < VERSION_CODES.Q) {
            result = new OptionalResult(false, null);
        } else {
            result = new OptionalResult(true, powerManager.getCurrentThermalStatus());
        }

        return result;
    }

    static public OptionalResult thermalHeadroom(PowerManager powerManager)
    {
        OptionalResult result;
        if (BuildVersion.sdkVersion < VERSION_CODES.R) {
            result = new OptionalResult(false, null);
        } else {
            // The argument is the forecast horizon in seconds, so 0 asks for the current headroom;
            // NaN means the platform could not give a value.
            float headroom = powerManager.getThermalHeadroom(0);
            if (Float.isNaN(headroom)) {
                result = new OptionalResult(false, null);
            } else {
                result = new OptionalResult(true, headroom);
            }
        }

        return result;
    }


    static public OptionalResult batteryDischargePersonalized(PowerManager powerManager)
    {
        OptionalResult result;
        // isBatteryDischargePredictionPersonalized also needs API 31 (S).
        if (BuildVersion.sdkVersion < VERSION_CODES.S) {
            result = new OptionalResult(false, null);
        } else {
            result = new OptionalResult(true, powerManager.isBatteryDischargePredictionPersonalized());
        }

        return result;
    }


    static public OptionalResult deviceIdleMode(PowerManager powerManager)
    {
        OptionalResult result;
        // isDeviceIdleMode exists from API 23 (M).
        if (BuildVersion.sdkVersion < VERSION_CODES.M) {
            result = new OptionalResult(false, null);
        } else {
            result = new OptionalResult(true, powerManager.isDeviceIdleMode());
        }

        return result;
    }

}
