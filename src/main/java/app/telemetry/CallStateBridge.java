package app.telemetry;

public final class CallStateBridge extends CallStateTelephonyCallback {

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
