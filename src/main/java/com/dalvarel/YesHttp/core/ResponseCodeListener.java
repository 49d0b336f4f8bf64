package com.dalvarel.YesHttp.core;

import java.net.URLConnection;

/**
 * Receives the connection and status code of a response that is not 200.
 */
public interface ResponseCodeListener {
	void onResponseCode(URLConnection connection, int code);
}
