/*
 * Callback interface whose only method, onKoinReady, gives implementers a readiness notice.
 */
package com.att.myWireless.di;

public interface KoinReadyListener {

	void onKoinReady();
}
