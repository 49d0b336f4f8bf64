/*
 * Owns the bridge for one WebView and routes page-initiated requests to local handlers. The
 * constructor registers three routes, then builds the bridge with routeMessage as its
 * RequestListener, so each page request is resolved through routes.find. sendNewPage, sendStop and
 * setContext push POST messages to the page through bridge.send. Handlers run on the bridge's
 * calling thread and post PageEventListener calls to the dispatcher.
 */
package com.lanvotro.instrument.internal;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.lanvotro.instrument.internal.RouteRegistry.RouteHandler;
import com.lanvotro.instrument.internal.RouteRegistry.RouteResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** Coordinates WebView routing between the bridge, logger, and page callbacks. */
public final class WebViewController {

	private final MessageFactory messageFactory;
	private final JavascriptBridge bridge;
	private final String contextId;
	private final ThreadDispatcher dispatcher;
	private final PageEventListener callbacks;
	private final WebViewLogger logger;
	private final RouteRegistry routes;

	public WebViewController(WebView wv, MessageFactory messageFactory, String contextId, WebViewLogger logger, ThreadDispatcher dispatcher, PageEventListener callbacks) {
		// The public constructor uses WebViewTrackerFactory as the BridgeFactory.
		this(wv, messageFactory, contextId, logger, new WebViewTrackerFactory(), dispatcher, callbacks);
	}

	private WebViewController(WebView wv, MessageFactory messageFactory, String contextId, WebViewLogger logger, BridgeFactory bridgeFactory, ThreadDispatcher dispatcher, PageEventListener callbacks) {
		this.messageFactory = messageFactory;
		this.contextId = contextId;
		this.logger = logger;
		this.dispatcher = dispatcher;
		this.callbacks = callbacks;
		this.routes = new RouteRegistry();
		// Routes are registered before the bridge is created, so any request that arrives
		// afterwards finds them.
		routes.register("GET", "/v1/connect", this::handleConnect);
		routes.register("POST", "/v1/child-ready", this::handleChildReady);
		routes.register("POST", "/v1/set-child-frame-id", this::handleSetChildFrameId);
		this.bridge = bridgeFactory.create(wv, messageFactory, logger, dispatcher, (verb, path, body, cb) -> routeMessage(verb, path, body, cb));
	}

	public void sendNewPage() {
		final LabeledCallback cb = new LabeledCallback("new-page");
		logger.logNewPage();
		bridge.send("POST", "/v1/new-page", "{}", cb);
	}

	public void sendStop() {
		final LabeledCallback cb = new LabeledCallback("stop");
		logger.logStop();
		bridge.send("POST", "/v1/stop", "{'reason': 1}", cb);
	}

	private RouteResponse handleConnect(String body) throws JSONException {
		JSONObject req = new JSONObject(body);
		String sub = req.optString("sub");
		logger.logConnect(sub);

		// When sub differs from the origin, the handler returns a response whose body holds the
		// message text, and onAttached is not posted.
		if (!messageFactory.getOrigin().equals(sub)) {
			return new RouteResponse("invalid subscription");
		}

		dispatcher.post(callbacks::onAttached);
		return new RouteResponse();
	}

	private RouteResponse handleChildReady(@NonNull String body) throws JSONException {
		logger.logChildReady();
		JSONObject req = new JSONObject(body);
		// getBoolean throws JSONException when "from-frame" is missing, and routeMessage turns
		// that into an error reply.
		boolean fromFrame = req.getBoolean("from-frame");

		dispatcher.post(() -> notifyReady(fromFrame));
		return new RouteResponse();
	}

	private RouteResponse handleSetChildFrameId(String body) throws JSONException {
		JSONObject req = new JSONObject(body);
		String id = req.getString("id");
		logger.logChildFrame(id);

		// Posted to the dispatcher so the listener runs off the JavaScript bridge thread.
		dispatcher.post(() -> notifyChildFrame(id));
		return new RouteResponse();
	}

	private void notifyReady(boolean fromFrame) {
		callbacks.onDetached();
	}

	private void notifyChildFrame(String id) {
		callbacks.onFailed(id);
	}

	/**
	 * No handler for the verb and path gives (null, "MessageHandler:404"). A handler that throws
	 * JSONException gives (null, "MessageHandler:Exception"). Otherwise the handler's result goes
	 * to cb and the method returns early. Other exceptions reach postMessage's catch.
	 */
	private void routeMessage(String verb, String path, String body, RequestListener.ResponseCallback cb) {
		String error;
		String response;

		RouteHandler handler = routes.find(verb, path);
		if (handler != null) {
			error = "MessageHandler:Exception";
			try {
				RouteResponse result = handler.invoke(body);
				cb.onResult(result.getError(), result.getBody());
				return;
			} catch (JSONException e) {
				// Fall through to error response below.
			}
		} else {
			error = "MessageHandler:404";
		}
		response = null;
		cb.onResult(response, error);
	}

	public void setContext(String session, String user, boolean replayEnabled, final LabeledCallback callback) {
		logger.logSetContext(session, user, replayEnabled, contextId);
		// Values are inserted as given. For example, s1, u1, true and ctx give "{ 'session': s1,
		// 'user': u1, 'replayEnabled': true, 'contextId': ctx }".
		final String body = String.format("{ 'session': %s, 'user': %s, 'replayEnabled': %s, 'contextId': %s }", session, user, replayEnabled, contextId);
		bridge.send("POST", "/v1/set-context", body, callback);
	}

	public static class LabeledCallback implements JavascriptBridge.MessageCallback {
		private final String label;

		public LabeledCallback(String label) {
			this.label = label;
		}

		@Override
		public void onMessage(String rawBody) {
		}
	}
}
