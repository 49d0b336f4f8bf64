package com.att.halox.common.core;

/**
 * Receives the result of a consent decision.
 */
public interface ConsentPermissionResponseListener {
	void onSuccess(Object response);

	void onFailed(String error);
}
