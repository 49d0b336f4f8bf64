package com.dalvarel.YesHttp.core;

import com.dalvarel.YesHttp.core.ResponseCodeListener;
import java.util.HashMap;
import java.util.Map;

/**
 * A request handled by {@link HttpEngine}. Subclasses fill headers, params and extras through the
 * apply hooks.
 */
public abstract class Request {
	private final HttpMethod method;
	private final String url;
	private final ResponseListener responseListener;
	private final ErrorListener errorListener;
	private final YesLog.Logger logger;
	private final short retryCount;
	public final Map params = new HashMap();
	public final Map headers = new HashMap();

	protected Request(HttpMethod method, String url, ResponseListener responseListener, ErrorListener errorListener, YesLog.Logger logger, short retryCount) {
		this.method = method;
		this.url = url;
		this.responseListener = responseListener;
		this.errorListener = errorListener;
		this.logger = logger;
		this.retryCount = retryCount;
	}

	public HttpMethod getMethod() {
		return method;
	}

	public String getUrl() {
		return url;
	}

	public ResponseListener getResponseListener() {
		return responseListener;
	}

	public ErrorListener getErrorListener() {
		return errorListener;
	}

	public YesLog.Logger getLogger() {
		return logger;
	}

	public short getRetryCount() {
		return retryCount;
	}

	public ResponseCodeListener getResponseCodeListener() {
		return null;
	}

	public ConnectionConfigurer getConnectionConfigurer() {
		return null;
	}

	/** Connect timeout in milliseconds. */
	public int getTimeout() {
		return 30000;
	}

	/** Read timeout in milliseconds. */
	public int getReadTimeout() {
		return 30000;
	}

	public int getMaxAge() {
		return 0;
	}

	public boolean shouldGzip() {
		return false;
	}

	public boolean shouldUrlEncode() {
		return true;
	}

	/** Called for HTTPS connections on the last try. */
	public void prepareHttps() {
	}

	public void applyHeaders(Map<String, String> headers) {
	}

	public void applyParams(Map<String, String> params) {
	}

	/** Receives the response header fields. */
	public void applyExtras(Map extras) {
	}
}
