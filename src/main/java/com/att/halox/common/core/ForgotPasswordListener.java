package com.att.halox.common.core;

import com.att.halox.common.beans.FNForgotPwdErrorResponseBean;

/**
 * Receives the result of a forgotten-password change.
 */
public interface ForgotPasswordListener {
	void onSuccess();

	void onFailed(FNForgotPwdErrorResponseBean error);
}
