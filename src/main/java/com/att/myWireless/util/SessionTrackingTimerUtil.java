package com.att.myWireless.util;

import android.os.CountDownTimer;

/**
 * The session timer the model keeps beside the promotion timer (30 minutes in 5 second steps);
 * nothing starts it.
 */
public class SessionTrackingTimerUtil extends CountDownTimer {

	public SessionTrackingTimerUtil(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
	}
}
