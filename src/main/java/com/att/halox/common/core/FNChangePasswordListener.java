package com.att.halox.common.core;

import com.att.halox.common.beans.FNChangePasswordErrorResponseBean;

/**
 * Receives the result of a password change.
 */
public interface FNChangePasswordListener {
	void onSuccess();

	void onFailed(FNChangePasswordErrorResponseBean error);
}
