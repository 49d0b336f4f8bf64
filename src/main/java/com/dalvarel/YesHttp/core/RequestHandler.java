package com.dalvarel.YesHttp.core;

/**
 * Sends a {@link Request} and reports to its listeners.
 */
public interface RequestHandler {
	void handle(Request request);
}
