/*
 * Forwards a TATS token result to onTatsTokenResult on the constructor's Handler; a result that
 * arrives while no listener is set is dropped.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class TatsTokenResultReceiver extends ResultReceiver {
    private TatsTokenListener listener;

    public TatsTokenResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(TatsTokenListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onTatsTokenResult(resultCode, resultData);
        }
    }
}
