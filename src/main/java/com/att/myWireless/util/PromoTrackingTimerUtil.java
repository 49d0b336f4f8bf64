package com.att.myWireless.util;

import android.os.CountDownTimer;

/**
 * Remembers the tracking code of the promotion the user opened, for as long as the timer runs
 * after startTimer; requests add the code while the timer is alive.
 */
public class PromoTrackingTimerUtil extends CountDownTimer {

	private int timerStatus;
	private String trackingCode;
	private boolean firstPromoTrackingCode;

	public PromoTrackingTimerUtil(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	/** Starts the timer again from its full length. */
	public void startTimer() {
		cancel();
		timerStatus = 1;
		start();
	}

	/** 1 while the timer runs, 0 otherwise. */
	public int getTimerStatus() {
		return timerStatus;
	}

	public String getTrackingCode() {
		return trackingCode;
	}

	public void setTrackingCode(String trackingCode) {
		this.trackingCode = trackingCode;
	}

	public boolean isFirstPromoTrackingCode() {
		return firstPromoTrackingCode;
	}

	public void setFirstPromoTrackingCode(boolean firstPromoTrackingCode) {
		this.firstPromoTrackingCode = firstPromoTrackingCode;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		timerStatus = 0;
	}
}
