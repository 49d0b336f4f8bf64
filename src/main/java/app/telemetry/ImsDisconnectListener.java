/*
 * Forwards each IMS call disconnect cause to the callback as its code, extra code and extra
 * message, and ignores null causes entirely.
 */
package app.telemetry;

import android.telephony.ims.ImsReasonInfo;

public final class ImsDisconnectListener extends ImsDisconnectCallback {

  public final RegistrationChangeHandler callback;

  public ImsDisconnectListener(RegistrationChangeHandler callback) {

    this.callback = callback;
  }

  public final void onImsCallDisconnectCauseChanged(ImsReasonInfo disconnectCause) {
    if (disconnectCause != null) {
      callback.invoke(disconnectCause.getCode(), disconnectCause.getExtraCode(),
        disconnectCause.getExtraMessage());
    }
  }
}
