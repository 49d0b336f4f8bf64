package com.dalvarel.YesHttp.core;

import java.net.URLConnection;

/**
 * Configures the connection after all headers are set.
 */
public interface ConnectionConfigurer {
	void configure(URLConnection connection);
}
