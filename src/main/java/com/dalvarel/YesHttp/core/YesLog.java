package com.dalvarel.YesHttp.core;

/**
 * The logging hook of YesHttp requests.
 */
public final class YesLog {

	private YesLog() {
	}

	public interface Logger {
		void debug(String message);

		void info(String message);

		void verbose(String message);

		void warn(String message);

		void error(String message);
	}
}
