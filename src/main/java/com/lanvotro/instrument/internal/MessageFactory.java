/*
 * Builds outgoing messages in the "quantum" namespace, scoped to this origin, and checks incoming
 * ones. Requests get a fresh random id. Responses reuse the request's id, method and url so the
 * page can pair them, and their body always ends up carrying "ack": true.
 */
package com.lanvotro.instrument.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds request and response messages for JavaScript and validates incoming ones. */
public final class MessageFactory {

	private final String origin;

	public MessageFactory(String origin) {
		this.origin = origin;
	}

	public String getOrigin() {
		return origin;
	}

	public BridgeMessage buildRequest(String method, String url, String body) {
		String messageId = StringUtils.generateRandomId();
		String namespace = "quantum";
		return new BridgeMessage(messageId, method, url, body, namespace, origin, false, null);
	}

	public BridgeMessage buildResponse(BridgeMessage request, String body, String error) {
		// Acknowledge the request while carrying over identifiers and routing info.
		String namespace = "quantum";
		return new BridgeMessage(request.getMessageId(), request.getMethod(), request.getUrl(), ackBody(body), namespace,
			origin, true, error);
	}

	public boolean isValidMessage(BridgeMessage message) {
		// && binds tighter than ||, so a message passes if its url contains "connect" or its scope
		// equals origin. For example, url "/v1/connect" passes with any scope, while "/v1/stop"
		// needs scope equal to origin.
		boolean originMatches = message.getUrl() != null && message.getUrl().contains("connect") || origin.equals(message.getScope());
		return "quantum".equals(message.getNamespace()) && originMatches &&
			message.getMessageId() != null && message.getMethod() != null && message.getUrl() != null;
	}

	/**
	 * Blank input gives {"ack": true}. {"x":1} becomes {"x":1,"ack":true}. Text that is not a JSON
	 * object, such as "[1]", gives the malformed marker.
	 */
	private static String ackBody(String raw) {
		if (StringUtils.isBlank(raw)) {
			return "{\"ack\": true}";
		}
		try {
			JSONObject payload = new JSONObject(raw);
			payload.put("ack", true);
			return payload.toString();
		} catch (JSONException ignored) {
			return "{\"malformed-response\": true, \"ack\": true}";
		}
	}
}
