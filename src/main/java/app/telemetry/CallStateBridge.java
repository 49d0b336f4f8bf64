package app.telemetry;

import android.telephony.TelephonyCallback;

public final class CallStateBridge extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    public final CallStateListener2 callback;

    public CallStateBridge(CallStateListener2 callstatelistener2) {
        callback = callstatelistener2;
    }

    /**
     * The call state is forwarded as the raw platform int.
     */
    public final void onCallStateChanged(int i) {
        callback.invoke(i);
    }
}
