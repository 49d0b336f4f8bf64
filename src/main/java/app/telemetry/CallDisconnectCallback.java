/*
 * Joins TelephonyCallback with its disconnect-cause listener, leaving the listener method to
 * subclasses.
 */
package app.telemetry;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.CallDisconnectCauseListener;

public abstract class CallDisconnectCallback extends TelephonyCallback implements CallDisconnectCauseListener {}
