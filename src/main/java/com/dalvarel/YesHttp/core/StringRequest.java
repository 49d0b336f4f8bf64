package com.dalvarel.YesHttp.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A request whose POST or PUT body is its params as a form.
 */
public class StringRequest extends Request implements RequestBodyWriter {

	public StringRequest(HttpMethod method, String url, ResponseListener responseListener, ErrorListener errorListener, YesLog.Logger logger, short retryCount) {
		super(method, url, responseListener, errorListener, logger, retryCount);
	}

	/**
	 * A body that replaces the form; null (the default) sends the params.
	 */
	public String getPayload() {
		return null;
	}

	@Override
	public void write(OutputStream os) {
		StringBuilder body = new StringBuilder();
		String payload = getPayload();
		if (payload != null) {
			body.append(payload);
		}
		for (Object o : payload != null ? java.util.Collections.emptySet() : params.entrySet()) {
			Map.Entry e = (Map.Entry) o;
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(encode(String.valueOf(e.getKey()))).append('=').append(encode(String.valueOf(e.getValue())));
		}
		try {
			os.write(body.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			if (getLogger() != null) {
				getLogger().error("cannot write the body: " + e.getMessage());
			}
		}
	}

	private String encode(String s) {
		if (!shouldUrlEncode()) {
			return s;
		}
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (IOException e) {
			return s;
		}
	}
}
