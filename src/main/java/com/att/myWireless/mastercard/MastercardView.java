/*
 * Contract for a Mastercard flow's view: starting activities, showing or dismissing progress, and
 * handling failures and intent data. DefaultImpls lets callers omit handleFail's endFlow argument.
 */
package com.att.myWireless.mastercard;

import android.content.Intent;

public interface MastercardView {

	void startActivity(Intent intent);

	void showProgressDialog();

	void dismissProgressDialog();

	void handleFail(String failUrl, boolean endFlow);

	void handleIntent(String intentData);

	abstract class DefaultImpls {
		// Bit 2 of the mask means endFlow was not given and defaults to true.
		public static void handleFailWithDefaults(MastercardView view, String failUrl, boolean endFlow, int mask, Object superMarker) {
			if (superMarker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleFail");
			}
			// For example, mask 2 calls handleFail(url, true) whatever endFlow holds, while mask 0
			// passes endFlow through unchanged.
			view.handleFail(failUrl, (mask & 2) != 0 ? true : endFlow);
		}
	}
}
