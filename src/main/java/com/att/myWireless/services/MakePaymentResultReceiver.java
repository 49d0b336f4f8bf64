package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Passes each payment result on to the MakePaymentListener's onMakePaymentResult, on the Handler
 * given to the constructor.
 */
public class MakePaymentResultReceiver extends ResultReceiver
{

	private MakePaymentListener callback;

	public void setCallback(MakePaymentListener callback)
	{
		this.callback = callback;
	}

	public MakePaymentResultReceiver(Handler handler)
	{
		super(handler);
	}

	@Override
	protected void onReceiveResult(int resultCode,
			Bundle resultData)
	{
		// A result that arrives while the callback is null is dropped, not held for later.
		if (callback != null)
		{
			callback.onMakePaymentResult(resultCode, resultData);
		}
	}
}
