/*
 * Abstract TelephonyCallback that also implements ServiceStateListener, adding nothing of its own.
 */
package app.telemetry;

import android.telephony.TelephonyCallback;

public abstract class TelephonyServiceStateCallback extends TelephonyCallback implements TelephonyCallback.ServiceStateListener {

}
