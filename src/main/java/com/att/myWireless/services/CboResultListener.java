package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of the CBO post-authentication call, through CboResultReceiver.
 */
public interface CboResultListener {
	void onResult(int resultCode, Bundle resultData);
}
