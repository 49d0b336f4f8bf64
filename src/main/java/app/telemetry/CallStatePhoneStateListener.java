/*
 * Forwards Android call-state changes to a CallStateListener2, passing on only the state integer
 * and dropping the phone number.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;

public final class CallStatePhoneStateListener extends PhoneStateListener {

   public final CallStateListener2 callback;

   @Override
   public final void onCallStateChanged(int state, String phoneNumber) {
      this.callback.invoke(state);
   }

   public CallStatePhoneStateListener(CallStateListener2 callback) {
      this.callback = callback;
   }
}
