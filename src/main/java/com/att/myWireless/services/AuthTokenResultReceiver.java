/*
 * Passes each result sent to this receiver on to the AuthTokenListener's onAuthTokenResult,
 * unchanged, on the Handler given to the constructor.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class AuthTokenResultReceiver extends ResultReceiver
{

    private AuthTokenListener callback;

    public void setCallback(AuthTokenListener callback)
    {
        this.callback = callback;
    }

    public AuthTokenResultReceiver(Handler handler)
    {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode,
            Bundle resultData)
    {
        // Results that arrive before setCallback is called, or after it is set to null, are
        // dropped rather than queued.
        if (callback != null)
        {
            callback.onAuthTokenResult(resultCode, resultData);
        }
    }
}
