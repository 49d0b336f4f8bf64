package com.att.halox.common.core;

/**
 * Receives the result of a consent decision.
 */
public interface ConsentPermissionResponseListener {
	void onSuccess(String response);

	void onFailed(String error);
}
