package com.att.halox.common.core;

/**
 * Receives the list of apps the user consented to.
 */
public interface ConsentedAppResponseListener {
	void onSuccess(String response);

	void onFailed(String error);
}
