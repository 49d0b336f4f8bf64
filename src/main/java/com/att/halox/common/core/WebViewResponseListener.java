package com.att.halox.common.core;

/**
 * Receives the answer of a web flow.
 */
public interface WebViewResponseListener {
	void onSuccess(String response);

	void onFailure(Object error);
}
