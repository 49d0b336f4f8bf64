package com.att.myWireless.services;

/**
 * Told how a background operation ended: which operation, its result code and text.
 */
public interface ServiceCallback {
	void onServiceResult(int operation, int resultCode, String resultText);
}
