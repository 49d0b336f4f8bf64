package com.att.myWireless.services.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.att.myWireless.services.ResultListener;

/**
 * Base of the helpers that start a background service and hear its result: the service answers on
 * the helper's receiver, on the main thread.
 */
public abstract class BaseServiceHelper {

	private ResultListener resultListener;

	/**
	 * Forwards every result from the service to the helper together with its current listener.
	 */
	protected final ResultReceiver resultReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {
			onServiceResult(resultCode, resultData, getResultListener());
		}
	};

	public ResultListener getResultListener() {
		return resultListener;
	}

	public void setResultListener(ResultListener resultListener) {
		this.resultListener = resultListener;
	}

	protected abstract void onServiceResult(int resultCode, Bundle resultData, ResultListener listener);
}
