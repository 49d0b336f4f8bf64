package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Forwards time zone lookup results to a listener; results arriving while no listener is set are dropped.
 */
public class TimeZoneResultReceiver extends ResultReceiver {
    private TimeZoneListener listener;

    public TimeZoneResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(TimeZoneListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onTimeZoneResult(resultCode, resultData);
        }
    }
}
