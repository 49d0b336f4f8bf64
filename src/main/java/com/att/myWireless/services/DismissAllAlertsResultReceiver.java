/*
 * Passes each result for clearing a list of alerts on to the NotificationListener's
 * onAlertsClearResult, on the Handler given to the constructor.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class DismissAllAlertsResultReceiver extends ResultReceiver
{

    private NotificationListener callback;

    public void setCallback(NotificationListener callback)
    {
        this.callback = callback;
    }

    public DismissAllAlertsResultReceiver(Handler handler)
    {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode,
            Bundle resultData)
    {
        // Results that arrive while no callback is set are dropped, not queued.
        if (callback != null)
        {
            callback.onAlertsClearResult(resultCode, resultData);
        }
    }
}
