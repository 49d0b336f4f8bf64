package com.dalvarel.YesHttp.core;

import java.io.InputStream;

/**
 * Receives the body of a successful (200) response as a stream.
 */
public interface ResponseListener {
	void onResponse(InputStream is, long streamSize, Request request);
}
