package com.att.halox.common.core;

import com.att.halox.common.beans.VerifiIdentityError;
import com.att.halox.common.beans.VerifiIdentityResponse;

/**
 * Receives the result of an identity check.
 */
public interface VerifiIdentityListener {
	void onResponse(VerifiIdentityResponse response);

	void onError(VerifiIdentityError error);
}
