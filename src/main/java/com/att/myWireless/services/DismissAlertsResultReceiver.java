/*
 * Passes each single-alert dismiss result on to the NotificationListener's onAlertDismissResult,
 * on the Handler given to the constructor.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class DismissAlertsResultReceiver extends ResultReceiver
{

    private NotificationListener callback;

    public void setCallback(NotificationListener callback)
    {
        this.callback = callback;
    }

    public DismissAlertsResultReceiver(Handler handler)
    {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode,
            Bundle resultData)
    {
		// With no callback set, the result is dropped and not kept for later.
		if (callback != null)
		{
			callback.onAlertDismissResult(resultCode, resultData);
		}
    }
}
