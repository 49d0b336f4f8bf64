/*
 * Forwards each call disconnect cause change reported by the telephony framework, both the general
 * and the precise cause code, to the callback given at construction.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;

public final class CallDisconnectCauseListener extends PhoneStateListener {

  public final SizeChangeListener callback;

  public CallDisconnectCauseListener(
    SizeChangeListener callback) {

    this.callback = callback;
  }

  @Override
  public final void onCallDisconnectCauseChanged(int disconnectCause, int preciseDisconnectCause) {
    callback.invoke(disconnectCause, preciseDisconnectCause);
  }
}
