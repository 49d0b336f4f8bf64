/*
 * Passes each global-navigation result on to the BroadcastListener's onGlobalNavResult, on the
 * Handler given to the constructor.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class GlobalNavResultReceiver extends ResultReceiver
{

    private BroadcastListener callback;

    public void setCallback(BroadcastListener callback)
    {
        this.callback = callback;
    }

    public GlobalNavResultReceiver(Handler handler)
    {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode,
            Bundle resultData)
    {
        // While no callback is set, incoming results are dropped and not queued.
        if (callback != null)
        {
            callback.onGlobalNavResult(resultCode, resultData);
        }
    }
}
