package com.att.halox.common.core;


/**
 * Receives the result of a PIN update.
 */
public interface FNUpdatePinListener {
	void onSuccess();

	void onFailed(Object error);
}
