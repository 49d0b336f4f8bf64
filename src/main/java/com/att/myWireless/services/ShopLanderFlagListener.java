package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of ShopLanderFlagService, through ShopLanderFlagResultReceiver.
 */
public interface ShopLanderFlagListener {
	void onResult(int resultCode, Bundle resultData);
}
