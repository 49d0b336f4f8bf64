package com.att.halox.common.core;

import com.dalvarel.YesHttp.core.YesHttpError;

/**
 * Receives the result of a PIN update.
 */
public interface FNUpdatePinListener {
	void onSuccess();

	void onFailed(YesHttpError error);
}
