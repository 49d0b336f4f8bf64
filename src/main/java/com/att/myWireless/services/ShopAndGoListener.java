package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of ShopAndGoJobService, through ShopAndGoResultReceiver.
 */
public interface ShopAndGoListener {
	void onShopAndGoResult(int resultCode, Bundle resultData);
}
