/*
 * Abstract TelephonyCallback that also implements ImsCallDisconnectCauseListener, leaving that
 * listener's method to subclasses.
 */
package app.telemetry;

import android.telephony.TelephonyCallback;

public abstract class ImsDisconnectCallback extends TelephonyCallback implements TelephonyCallback.ImsCallDisconnectCauseListener {
}
