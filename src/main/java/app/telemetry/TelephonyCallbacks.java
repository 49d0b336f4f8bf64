/*
 * The callback's hashCode serves as its id; a null callback throws NullPointerException.
 */
package app.telemetry;

import android.telephony.TelephonyCallback;

public abstract class TelephonyCallbacks {

    public static int callbackId(TelephonyCallback callback) {
        return callback.hashCode();
    }
}
