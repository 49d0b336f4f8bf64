package app.telemetry;

import android.telephony.PhoneStateListener;

public final class CallStateListener3 extends PhoneStateListener {

   public final CallStateListener2 callback;

   @Override
   public final void onCallStateChanged(int state, String phoneNumber) {
      this.callback.invoke(state);
   }

   public CallStateListener3(CallStateListener2 callback) {
      this.callback = callback;
   }
}
