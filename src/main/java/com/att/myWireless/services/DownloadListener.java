package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the status of a bill PDF request.
 */
public interface DownloadListener {
	void onPdfStatusResult(int resultCode, Bundle resultData);
}
