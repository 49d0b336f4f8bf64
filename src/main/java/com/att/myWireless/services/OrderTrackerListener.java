package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of OrderTrackerJobService, through OrderTrackerResultReceiver.
 */
public interface OrderTrackerListener {
	void onOrderTrackerResult(int resultCode, Bundle resultData);
}
