package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of MakePaymentJobService, through MakePaymentResultReceiver.
 */
public interface MakePaymentListener {
	void onMakePaymentResult(int resultCode, Bundle resultData);
}
