package com.att.myWireless.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.att.myWireless.model.UserSession;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts the app's JSON requests to its services. The target is the service's address: a full URL,
 * or a path under the environment's base URL.
 */
public class ApiClient {

	private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

	private final OkHttpClient client = new OkHttpClient();
	/** Successful answers by address and body, kept for calls that allow a cached answer. */
	private final Map<String, ApiResponse> cache = new ConcurrentHashMap<>();

	/**
	 * Sends body to target with the given headers. With allowCache a successful answer is kept and
	 * handed back for the same request, unless forceRefresh asks for a fresh one (no caller sets
	 * doOverrideResponse). A call that gets no answer returns a response with status 0 and an empty
	 * body.
	 */
	public ApiResponse sendRequest(String body, Map<String, String> headers, String target,
			boolean allowCache, boolean doOverrideResponse, boolean forceRefresh) {
		String url = resolve(target);
		String key = url + '\n' + body;
		if (allowCache && !forceRefresh) {
			ApiResponse cached = cache.get(key);
			if (cached != null) {
				return cached;
			}
		}
		Request.Builder request = new Request.Builder().url(url)
				.post(RequestBody.create(body == null ? "" : body, JSON));
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				request.header(header.getKey(), header.getValue());
			}
		}
		long start = System.currentTimeMillis();
		ApiResponse response;
		try (Response answer = client.newCall(request.build()).execute()) {
			ResponseBody content = answer.body();
			byte[] bytes = content.bytes();
			MediaType type = content.contentType();
			response = new ApiResponse(url, answer.code(), new String(bytes, type == null ? UTF_8 : type.charset(UTF_8)),
					bytes, answer.headers().toString(), start, System.currentTimeMillis());
		} catch (IOException e) {
			response = new ApiResponse(url, 0, "", new byte[0], "", start, System.currentTimeMillis());
		}
		if (allowCache && response.isSuccessful()) {
			cache.put(key, response);
		}
		return response;
	}

	private static String resolve(String target) {
		if (target.startsWith("http://") || target.startsWith("https://")) {
			return target;
		}
		String base = UserSession.getInstance().getEnvironment().getBaseUrl();
		return base + (target.startsWith("/") ? "" : "/") + target;
	}
}
