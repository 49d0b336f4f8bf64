package com.att.halox.common.core;

import com.att.halox.common.beans.SecretKeyResponseBean;

/**
 * Receives the client secret.
 */
public interface SecretKeyListener {
	void onSuccess(SecretKeyResponseBean response);

	void onFailure(Object error);
}
