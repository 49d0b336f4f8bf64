/*
 * Casts any object to TelephonyCallback; null passes through, other types throw
 * ClassCastException.
 */
package app.telemetry;

import android.telephony.TelephonyCallback;

public abstract class TelephonyCallbackUtil {
    public static TelephonyCallback asTelephonyCallback(Object callback) {
        return (TelephonyCallback) callback;
    }
}
