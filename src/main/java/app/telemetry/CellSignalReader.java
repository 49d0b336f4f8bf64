package app.telemetry;

import android.os.Build.VERSION_CODES;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;

/**
 * Each reader uses the public getter from the API level that added it, and below that reads the
 * named private field by reflection.
 */
abstract public class CellSignalReader {

    static public Result bitErrorRate(CellSignalStrengthGsm gsm)
    {
        if (BuildVersion.sdkInt >= VERSION_CODES.Q) {
            return new Result(true, gsm.getBitErrorRate());
        }
        return ReflectionUtils.getFieldValue(gsm, Integer.class, "mBitErrorRate");
    }

    static public Result ecNo(CellSignalStrengthWcdma wcdma)
    {
        if (BuildVersion.sdkInt >= VERSION_CODES.R) {
            return new Result(true, wcdma.getEcNo());
        }
        return ReflectionUtils.getFieldValue(wcdma, Integer.class, "mEcNo");
    }

    /**
     * The LTE getters all use O as the cutoff; the field names must match the platform's private
     * fields.
     */
    static public Result rsrp(CellSignalStrengthLte lte)
    {
        if (BuildVersion.sdkInt >= VERSION_CODES.O) {
            return new Result(true, lte.getRsrp());
        }
        return ReflectionUtils.getFieldValue(lte, Integer.class, "mRsrp");
    }

    static public Result rsrq(CellSignalStrengthLte lte)
    {
        if (BuildVersion.sdkInt >= VERSION_CODES.O) {
            return new Result(true, lte.getRsrq());
        }
        return ReflectionUtils.getFieldValue(lte, Integer.class, "mRsrq");
    }

    static public Result rssnr(CellSignalStrengthLte lte)
    {
        if (BuildVersion.sdkInt >= VERSION_CODES.O) {
            return new Result(true, lte.getRssnr());
        }
        return ReflectionUtils.getFieldValue(lte, Integer.class, "mRssnr");
    }

    static public Result cqi(CellSignalStrengthLte lte)
    {
        if (BuildVersion.sdkInt >= VERSION_CODES.O) {
            return new Result(true, lte.getCqi());
        }
        return ReflectionUtils.getFieldValue(lte, Integer.class, "mCqi");
    }

}
