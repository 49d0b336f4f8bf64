/*
 * Passes each discount-content result on to the IRUDiscountListener's onIRUDiscountResult, on the
 * Handler given to the constructor.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class IRUDiscountResultReceiver extends ResultReceiver
{

    private IRUDiscountListener callback;

    public void setCallback(IRUDiscountListener callback)
    {
        this.callback = callback;
    }

    public IRUDiscountResultReceiver(Handler handler)
    {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode,
            Bundle resultData)
    {
        // Results that arrive while the callback is null are dropped and are not delivered later.
        if (callback != null)
        {
            callback.onIRUDiscountResult(resultCode, resultData);
        }
    }
}
