package com.dalvarel.YesHttp.core;

/**
 * Holds the request being handled and logs through its logger.
 */
public abstract class BaseRequestHandler implements RequestHandler {
	protected Request request;

	protected void bind(Request request) {
		this.request = request;
	}

	protected void logDebug(String message) {
		if (request != null && request.getLogger() != null) {
			request.getLogger().debug(message);
		}
	}
}
