package com.att.halox.common.core;

/**
 * Receives the result of removing a consent.
 */
public interface RemoveConsentResponseListener {
	void onSuccess(String response);

	void onFailed(String error);
}
