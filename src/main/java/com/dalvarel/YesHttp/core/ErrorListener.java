/*
 * Callback through which a request's failure arrives as a YesHttpError.
 */
package com.dalvarel.YesHttp.core;

/**
 * Receives the error of a request.
 */
public interface ErrorListener {
	void onError(YesHttpError error);
}
