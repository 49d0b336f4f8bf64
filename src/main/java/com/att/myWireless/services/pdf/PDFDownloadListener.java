package com.att.myWireless.services.pdf;

import android.os.Bundle;

/**
 * Told the result of a bill PDF download, through PDFDownloadResultReceiver.
 */
public interface PDFDownloadListener {
	void onResult(int resultCode, Bundle resultData);
}
