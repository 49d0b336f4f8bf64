package com.att.myWireless.services;

import android.os.Bundle;

/**
 * Told the result of MergeIdFlagJobService, through MergeIdFlagResultReceiver.
 */
public interface MergeIdFlagListener {
	void onMergeIdFlagResult(int resultCode, Bundle resultData);
}
