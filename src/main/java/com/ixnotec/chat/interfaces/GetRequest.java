/*
 * Builds and sends authenticated HTTP GET requests through the Volley request queue held by the
 * shared instance returned by getNuanInst(). Subclasses supply the query string through
 * appendQueryParam. get prefixes the path with the API URL, while profileRequest treats the path
 * as a complete URL. Both pass through sendRequest, which ensures a usable access token before
 * makeRequest queues the request.
 */
package com.ixnotec.chat.interfaces;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.ErrorUtil;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * The interface that makes a GET request.
 */
public abstract class GetRequest extends NuanChatInstance {

	protected void get(String path, final Listener<String> success, final OnErrorListener errorListener) {
		Uri.Builder builder = Uri.parse(getNuanInst().getApiURL() + path).buildUpon();
		appendQueryParam(builder);
		sendRequest(builder, success, errorListener);
	}

	protected void profileRequest(String path, final Listener<String> success, final OnErrorListener errorListener) {
		Uri.Builder builder = Uri.parse(path).buildUpon();
		appendQueryParam(builder);
		sendRequest(builder, success, errorListener);
	}

	/**
	 * This method should be implemented to append "GET" params to the request.
	 */
	protected abstract void appendQueryParam(Uri.Builder builder);

	private void sendRequest(
			final Uri.Builder builder, final Listener<String> success,
			final OnErrorListener errorListener) {
		// With a present, unexpired token the request goes out at once; otherwise
		// authorizeApplication runs first, and the request is built only in its success callback,
		// with errorListener handed to authorization as well.
		if (getNuanInst().getAccessToken() != null && !getNuanInst().getTokenService().hasTokenExpired()) {
			makeRequest(builder, success, errorListener);
		} else {
			getNuanInst().authorizeApplication(new OnSuccessListener<Response>() {
				@Override
				public void onResponse(Response response) {
					makeRequest(builder, success, errorListener);
				}
			}, errorListener);
		}
	}

	private void makeRequest(final Uri.Builder builder,
			Listener<String> success, final OnErrorListener errorListener) {
		StringRequest req = new StringRequest(
				0 /* GET */, builder.toString(), success, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				ErrorUtil.fireErrorListener(
						error, errorListener);
			}
		}
		) {
			// Headers are built when Volley asks for them rather than at construction, so the
			// bearer token read is the one current at send time.
			@Override
			public Map<String, String> getHeaders() {
				HashMap<String, String> headers = new HashMap<>();
				headers.put("Authorization", "Bearer " + getNuanInst().getAccessToken());
				return headers;
			}
		};
		// A retry count of zero means a failed GET is not resent and goes straight to ErrorUtil
		// and errorListener.
		req.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
		setRequestTag(req);
		getNuanInst().getRequestQueue().add(req);
	}

	/**
	 * Every request from this class shares one tag, so the queue can cancel them as a group;
	 * subclasses may override this to tag differently.
	 */
	protected void setRequestTag(StringRequest req) {
		req.setTag("CHAT_TAG");
	}

}
