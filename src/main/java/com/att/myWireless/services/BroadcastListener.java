package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the global navigation data from GlobalNavService, through GlobalNavResultReceiver.
 */
public interface BroadcastListener {
	void onGlobalNavResult(int resultCode, Bundle resultData);
}
