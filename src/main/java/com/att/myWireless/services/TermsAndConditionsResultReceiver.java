package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Forwards terms and conditions results from TermsAndConditionsJobService to a listener; results arriving while no listener is set are dropped.
 */
public class TermsAndConditionsResultReceiver extends ResultReceiver {
    private TermsAndConditionsListener listener;

    public TermsAndConditionsResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(TermsAndConditionsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onTermsResult(resultCode, resultData);
        }
    }
}
