package com.att.halox.common.core;

/**
 * Receives the pending approval request.
 */
public interface PendingPushListener {
	void onSuccess(String response);

	void onFailure(String error);
}
