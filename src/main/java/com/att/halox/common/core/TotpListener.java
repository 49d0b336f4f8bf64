package com.att.halox.common.core;

/**
 * Receives a one-time password.
 */
public interface TotpListener {
	void onSuccess(String otp);

	void onFailure(Exception error);
}
