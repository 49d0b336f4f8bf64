package com.att.myWireless.services.pdf;

import android.os.Bundle;

/**
 * Told the result of PDFService, through PDFResultReceiver.
 */
public interface ResultListener {
	void onResult(int resultCode, Bundle resultData);
}
