package com.att.halox.common.core;

import com.att.halox.common.beans.MKeChangePasswordResponseBean;

/**
 * Receives the result of a password change.
 */
public interface MKeChangePasswordListener {
	void onSuccess(String status);

	void onFailure(MKeChangePasswordResponseBean error);
}
