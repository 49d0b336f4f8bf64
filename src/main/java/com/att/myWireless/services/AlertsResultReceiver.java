/*
 * Relays results from a ResultReceiver to an AlertsCallback, on the thread of the Handler given to
 * the constructor.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class AlertsResultReceiver extends ResultReceiver {

    private AlertsCallback listener;

    public AlertsResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(AlertsCallback listener){
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive before setListener is called, or after the listener is set to null,
        // are dropped.
        if(listener != null){
            listener.onAlertsResult(resultCode,resultData);
        }
    }
}
