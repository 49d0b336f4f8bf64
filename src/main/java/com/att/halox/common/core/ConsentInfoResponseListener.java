package com.att.halox.common.core;

import com.att.halox.common.beans.ConsentCheckResponse;

/**
 * Receives the result of a consent check.
 */
public interface ConsentInfoResponseListener {
	void onSuccess(ConsentCheckResponse response);

	void onFailed(String error);
}
