package app.telemetry;

import android.telephony.TelephonyCallback;

/**
 * Telephony callback that listens for display info changes.
 */
public abstract class DisplayInfoCallback
    extends TelephonyCallback
    implements TelephonyCallback.DisplayInfoListener {
}
