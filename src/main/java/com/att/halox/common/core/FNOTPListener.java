package com.att.halox.common.core;

import com.att.halox.common.beans.FNForgotPwdErrorResponseBean;

/**
 * Receives the result of sending a one-time code.
 */
public interface FNOTPListener {
	void onSuccess();

	void onFailed(FNForgotPwdErrorResponseBean error);
}
