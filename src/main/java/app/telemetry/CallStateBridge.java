/*
 * Adapts the platform call state callback to a CallStateListener2, passing each reported state
 * integer unchanged to its invoke method.
 */
package app.telemetry;

import android.telephony.TelephonyCallback;

public final class CallStateBridge extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    public final CallStateListener2 callback;

    public CallStateBridge(CallStateListener2 callback) {
        this.callback = callback;
    }

    public final void onCallStateChanged(int state) {
        callback.invoke(state);
    }
}
