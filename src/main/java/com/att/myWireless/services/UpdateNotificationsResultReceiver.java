package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Forwards the results of notification setting updates to a listener; results arriving while no
 * listener is set are dropped.
 */
public class UpdateNotificationsResultReceiver extends ResultReceiver {
    private NotificationSwitchCallback listener;

    public UpdateNotificationsResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(NotificationSwitchCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onNotificationSwitchResult(resultCode, resultData);
        }
    }
}
