/*
 * Reads GSM, WCDMA and LTE signal metrics into OptionalResult values. Each method calls the public
 * platform getter when the SDK level has it and marks the result present. On older levels it reads
 * the platform class's private field by reflection through ReflectionUtils, and that helper
 * decides the result.
 */
package app.telemetry;

import android.os.Build.VERSION_CODES;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;

abstract public class CellSignalReader {

    static public OptionalResult bitErrorRate(CellSignalStrengthGsm gsm)
    {
        // getBitErrorRate is public from API 29 (Q), getEcNo from API 30 (R), and the four LTE
        // getters below from API 26 (O).
        if (BuildVersion.sdkVersion >= VERSION_CODES.Q) {
            return new OptionalResult(true, gsm.getBitErrorRate());
        }
        // The string must match the platform class's private field name exactly, since it is
        // looked up by name at run time.
        return ReflectionUtils.getFieldValue(gsm, Integer.class, "mBitErrorRate");
    }

    static public OptionalResult ecNo(CellSignalStrengthWcdma wcdma)
    {
        if (BuildVersion.sdkVersion >= VERSION_CODES.R) {
            return new OptionalResult(true, wcdma.getEcNo());
        }
        return ReflectionUtils.getFieldValue(wcdma, Integer.class, "mEcNo");
    }

    static public OptionalResult rsrp(CellSignalStrengthLte lte)
    {
        if (BuildVersion.sdkVersion >= VERSION_CODES.O) {
            return new OptionalResult(true, lte.getRsrp());
        }
        return ReflectionUtils.getFieldValue(lte, Integer.class, "mRsrp");
    }

    static public OptionalResult rsrq(CellSignalStrengthLte lte)
    {
        if (BuildVersion.sdkVersion >= VERSION_CODES.O) {
            return new OptionalResult(true, lte.getRsrq());
        }
        return ReflectionUtils.getFieldValue(lte, Integer.class, "mRsrq");
    }

    static public OptionalResult rssnr(CellSignalStrengthLte lte)
    {
        if (BuildVersion.sdkVersion >= VERSION_CODES.O) {
            return new OptionalResult(true, lte.getRssnr());
        }
        return ReflectionUtils.getFieldValue(lte, Integer.class, "mRssnr");
    }

    static public OptionalResult cqi(CellSignalStrengthLte lte)
    {
        if (BuildVersion.sdkVersion >= VERSION_CODES.O) {
            return new OptionalResult(true, lte.getCqi());
        }
        return ReflectionUtils.getFieldValue(lte, Integer.class, "mCqi");
    }

}
