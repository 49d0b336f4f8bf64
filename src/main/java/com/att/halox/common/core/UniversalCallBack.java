package com.att.halox.common.core;

/**
 * Receives a parsed success object or a failure object.
 */
public interface UniversalCallBack<T> {
	void onSuccess(T successObject);

	void OnFailed(Object failObject);
}
