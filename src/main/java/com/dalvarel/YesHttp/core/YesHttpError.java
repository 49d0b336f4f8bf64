package com.dalvarel.YesHttp.core;

/**
 * An error of a YesHttp request: a transport failure or the body of a failing response.
 */
public class YesHttpError extends Exception {

	public YesHttpError(String message) {
		super(message);
	}
}
