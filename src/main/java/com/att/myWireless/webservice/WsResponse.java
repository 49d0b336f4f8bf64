package com.att.myWireless.webservice;

import java.io.ByteArrayOutputStream;

/**
 * What a web service call returned: whether it succeeded (HTTP 200), the answer as text, and, for
 * calls whose answer is not text, its raw bytes.
 */
public class WsResponse {

	private boolean success;
	private String message;
	private ByteArrayOutputStream bmessage;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ByteArrayOutputStream getBmessage() {
		return bmessage;
	}

	public void setBmessage(ByteArrayOutputStream bmessage) {
		this.bmessage = bmessage;
	}
}
