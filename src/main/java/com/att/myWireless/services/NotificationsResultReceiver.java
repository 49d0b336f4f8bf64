/*
 * Forwards a notifications result to the listener's onNotificationsResult on the constructor's
 * Handler; a result that arrives while no listener is set is dropped.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class NotificationsResultReceiver extends ResultReceiver {
    private NotificationsCallback listener;
    public NotificationsResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(NotificationsCallback listener) {
        this.listener = listener;
    }
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onNotificationsResult(resultCode, resultData);
        }
    }

}
