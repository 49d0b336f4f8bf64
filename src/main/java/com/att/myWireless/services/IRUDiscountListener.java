package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of IRUDiscountService, through IRUDiscountResultReceiver.
 */
public interface IRUDiscountListener {
	void onIRUDiscountResult(int resultCode, Bundle resultData);
}
