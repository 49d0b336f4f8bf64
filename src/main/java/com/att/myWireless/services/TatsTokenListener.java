package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of TatsTokenJobService, through TatsTokenResultReceiver.
 */
public interface TatsTokenListener {
	void onTatsTokenResult(int resultCode, Bundle resultData);
}
