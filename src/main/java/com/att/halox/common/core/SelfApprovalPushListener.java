package com.att.halox.common.core;

import com.att.halox.common.beans.SelfApprovalResponseBean;

/**
 * Receives the answer to a self-approval push.
 */
public interface SelfApprovalPushListener {
	void onSuccess(SelfApprovalResponseBean response);

	void onFailure(String error);
}
