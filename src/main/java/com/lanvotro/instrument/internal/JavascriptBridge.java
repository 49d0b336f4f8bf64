/*
 * Carries JSON messages both ways between a WebView page and native code. Outgoing requests from
 * send get an id from MessageFactory, and their callback is kept in pendingCallbacks under that
 * id. The message is then run as script in the page on the Dispatcher. The page replies by calling
 * postMessage on the object registered as QMSDKv5. Incoming text is parsed and validated, then
 * either matched to a pending callback (responses) or handed to RequestListener, whose result
 * travels back as an ack along the same script path.
 */
package com.lanvotro.instrument.internal;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Two-way bridge between the WebView JavaScript context and Android-side SDK logic. */
public final class JavascriptBridge {

	/**
	 * Synchronized because postMessage is called on a WebView background thread, while send may
	 * run on any caller's thread.
	 */
	private final Map<String, MessageCallback> pendingCallbacks;
	private final MessageFactory messageFactory;
	/**
	 * Held weakly so the bridge does not keep the view alive; once it is collected, dispatchToWeb
	 * logs "sd wv null" and drops every outgoing message.
	 */
	private final WeakReference<WebView> viewRef;
	private final RequestListener callbacks;
	private final WebViewLogger logger;
	private final Dispatcher scheduler;

	public JavascriptBridge(@NonNull WebView wv, @NonNull MessageFactory messageFactory, @NonNull WebViewLogger logger, @NonNull Dispatcher scheduler, @NonNull RequestListener callbacks) {
		this.pendingCallbacks = Collections.synchronizedMap(new HashMap<>());
		this.viewRef = new WeakReference<>(wv);
		this.messageFactory = messageFactory;
		this.logger = logger;
		this.scheduler = scheduler;
		this.callbacks = callbacks;
		// Page scripts can reach this object as window.QMSDKv5 only from the next page load
		// onward.
		wv.addJavascriptInterface(this, "QMSDKv5");
	}

	public void send(String method, String url, String body, WebViewController.LabeledCallback messageCallback) {
		BridgeMessage message = messageFactory.buildRequest(method, url, body);
		// Stored before dispatch, so a reply that arrives quickly still finds its callback.
		pendingCallbacks.put(message.getMessageId(), messageCallback);
		dispatchToWeb(message);
	}

	@JavascriptInterface
	public boolean postMessage(String rawMessage) {
		// Catch-all so no exception escapes into the JavaScript caller; false tells the page the
		// message was rejected.
		try {
			return handleIncoming(rawMessage);
		} catch (Exception e) {
			logger.logCommsError("pm exception " + e.getMessage());
			return false;
		}
	}

	private boolean handleIncoming(String rawMessage) {
		if (rawMessage == null) {
			logger.logCommsError("pm msg null");
			return false;
		}

		BridgeMessage message;
		try {
			JSONObject payload = new JSONObject(rawMessage);
			message = new BridgeMessage(
				payload.optString("messageId", null),
				payload.optString("method", null),
				payload.optString("url", null),
				payload.optString("body", null),
				payload.optString("namespace", null),
				payload.optString("scope", null),
				payload.has("response") ? payload.optBoolean("response") : null,
				payload.optString("error", null));

		} catch (JSONException e) {
			logger.logCommsError("pm msg parse");
			return false;
		}

		if (!messageFactory.isValidMessage(message)) {
			logger.logCommsError("pm msg invalid");
			return false;
		}

		// A response whose id matches removes the pending entry; if it carries an error, the
		// callback is not called. A response with an unknown id is ignored and still returns true.
		if (message.isResponse()) {
			message.getResponse();
			MessageCallback callback = pendingCallbacks.get(message.getMessageId());
			if (callback != null) {
				if (message.getError() != null) {
					message.getError();
				} else {
					callback.onMessage(message.getBody());
				}
				pendingCallbacks.remove(message.getMessageId());
			}
		} else {
			// The lambda captures the parsed request, so the ack can reuse its id, method and url.
			callbacks.onRequest(message.getMethod(), message.getUrl(), message.getBody(),
				(response, error) -> sendAck(message, response, error));
		}
		return true;
	}

	private void sendAck(BridgeMessage request, String response, String error) {
		BridgeMessage reply = messageFactory.buildResponse(request, response, error);
		dispatchToWeb(reply);
	}

	private void dispatchToWeb(BridgeMessage response) {
		WebView wv = viewRef.get();
		if (wv == null) {
			logger.logCommsError("sd wv null");
			return;
		}

		String serialized = response.toJson();
		if (serialized == null) {
			logger.logCommsError("sd msg null");
			return;
		}

		// JSONObject.quote turns the JSON into a JavaScript string literal, so
		// handleAndroidMessage receives a string. The wrapper returns the thrown message, or
		// undefined on success.
		String script = String.format("(function () {" +
			"    try {" +
			"        window.QMSDKv5.handleAndroidMessage(%s);" +
			"    } catch (e) {" +
			"        return e.message;" +
			"    }" +
			"})()", JSONObject.quote(serialized));
		scheduler.post(() -> evaluate(wv, script));
	}

	private void evaluate(WebView wv, String script) {
		wv.evaluateJavascript(script, this::logJsException);
	}

	private void logJsException(String exceptionMessage) {
		// WebView reports an undefined script result as the string "null", so a successful call is
		// not logged.
		if (exceptionMessage == null || exceptionMessage.equals("null")) return;
		logger.logCommsError("sd js exception " + exceptionMessage);
	}

	public interface MessageCallback {
		public void onMessage(String responseBody);
	}
}
