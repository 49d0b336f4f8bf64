/*
 * Maps a verb, then a path, to a handler, using two nested plain HashMaps with no locking.
 * register creates the inner map the first time a verb is seen and replaces any handler already
 * stored for the same verb and path. find returns null when either level has no entry.
 */
package com.lanvotro.instrument.internal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/** Routes JS messages to handlers keyed by method + path. */
public final class RouteRegistry {

	/** Handler for a single inbound message. */
	@FunctionalInterface
	public interface RouteHandler {
		/**
		 * A JSONException propagates to WebViewController.routeMessage, which turns it into a
		 * "MessageHandler:Exception" reply.
		 */
		RouteResponse invoke(String body) throws JSONException;
	}

	/** Handler result. */
	public static final class RouteResponse {
		private final String error;
		private final String body;

		public RouteResponse(String body) {
			this.error = null;
			this.body = body;
		}

		/**
		 * A result with neither body nor error.
		 */
		public RouteResponse() {
			this(null);
		}

		public String getError() {
			return error;
		}

		public String getBody() {
			return body;
		}
	}

	// method -> (url -> handler)
	private final Map<String, Map<String, RouteHandler>> routes = new HashMap<>();

	public void register(String verb, String url, RouteHandler handler) {
		Map<String, RouteHandler> byUrl = routes.get(verb);
		if (byUrl == null) {
			byUrl = new HashMap<>();
			routes.put(verb, byUrl);
		}
		byUrl.put(url, handler);
	}

	public RouteHandler find(String verb, String path) {
		Map<String, RouteHandler> byUrl = routes.get(verb);
		return byUrl == null ? null : byUrl.get(path);
	}
}
