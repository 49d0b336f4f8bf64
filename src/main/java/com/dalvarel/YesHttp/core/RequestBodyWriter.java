/*
 * Supplies a request body: HttpEngine calls write for POST and PUT, then closes the stream.
 */
package com.dalvarel.YesHttp.core;

import java.io.OutputStream;

public interface  RequestBodyWriter {
	 public void write(OutputStream os);
}
