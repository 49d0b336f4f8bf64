/*
 * Abstract PhoneStateListener subclass adding no members of its own.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;

public abstract class SignalStateListener extends PhoneStateListener {
}
