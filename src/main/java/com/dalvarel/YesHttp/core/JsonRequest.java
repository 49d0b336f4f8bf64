package com.dalvarel.YesHttp.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A POST whose body is {@link #getPayload()}.
 */
public class JsonRequest extends Request implements RequestBodyWriter {

	public JsonRequest(String url, ResponseListener responseListener, ErrorListener errorListener, YesLog.Logger logger, short retryCount) {
		super(HttpMethod.POST, url, responseListener, errorListener, logger, retryCount);
	}

	public JsonRequest(String url, ResponseListener responseListener, ErrorListener errorListener, YesLog.Logger logger) {
		this(url, responseListener, errorListener, logger, (short) 1);
	}

	public String getPayload() {
		return "";
	}

	@Override
	public void write(OutputStream os) {
		String payload = getPayload();
		try {
			if (payload != null) {
				os.write(payload.getBytes(StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			if (getLogger() != null) {
				getLogger().error("cannot write the body: " + e.getMessage());
			}
		}
	}
}
