package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of TermsAndConditionsJobService.
 */
public interface TermsAndConditionsListener {
	void onTermsResult(int resultCode, Bundle resultData);
}
