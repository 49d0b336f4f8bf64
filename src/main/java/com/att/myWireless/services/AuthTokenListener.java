package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the converted token from AuthTokenJobService, through AuthTokenResultReceiver.
 */
public interface AuthTokenListener {
	void onAuthTokenResult(int resultCode, Bundle resultData);
}
