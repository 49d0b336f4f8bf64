package com.att.myWireless.network;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one HTTP client for requests that the app builds itself.
 */
public class HttpClientProvider {

	private static final HttpClientProvider instance = new HttpClientProvider();

	private final OkHttpClient client = new OkHttpClient();

	public static HttpClientProvider getInstance() {
		return instance;
	}

	public Response execute(Request request) throws IOException {
		return client.newCall(request).execute();
	}
}
