package com.att.myWireless.network;

/**
 * What a service answered to one {@link ApiClient} request: the address it went to, the HTTP status
 * (0 when no answer came), the body (as text and as bytes) and headers, and when the call started and ended.
 */
public class ApiResponse {

	private final String url;
	private final int statusCode;
	private final String body;
	private final byte[] bytes;
	private final String headers;
	private final long startTime;
	private final long endTime;

	ApiResponse(String url, int statusCode, String body, byte[] bytes, String headers, long startTime, long endTime) {
		this.url = url;
		this.statusCode = statusCode;
		this.body = body;
		this.bytes = bytes;
		this.headers = headers;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/** True for a 2xx answer. */
	public boolean isSuccessful() {
		return statusCode >= 200 && statusCode < 300;
	}

	public String getBody() {
		return body;
	}

	/** The body as it came, for answers that are not text (a PDF in a multipart answer). */
	public byte[] getBytes() {
		return bytes;
	}

	public String getUrl() {
		return url;
	}

	/** The answer's headers, one "Name: value" line each. */
	public String getHeaders() {
		return headers;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}
}
