/*
 * Sends authenticated POST requests through the request queue held by getNuanInst(), with form
 * fields or a raw body supplied by subclasses. send stops and reports a new Response to the error
 * listener when there is no engagement ID. Otherwise sendRequest authorizes first if the access
 * token is missing or expired, and only then calls makeRequest. makeRequest adds query parameters,
 * attaches a bearer header and queues the request with no retries. Subclasses must fill the form
 * through appendPostBody, and may override the query parameters, the content type or getPostBody.
 */
package com.ixnotec.chat.interfaces;

import android.net.Uri;

import com.android.volley.AuthFailureError;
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

public abstract class PostRequest extends NuanChatInstance {

    protected void send(String url, Listener<String> success, OnErrorListener errorListener) {
        if(getNuanInst().getEngagementID() == null) {
            if(errorListener != null) {
                errorListener.onErrorResponse(new Response());
            }
            return;
        }
        sendRequest(url, success, errorListener);
    }

    protected void sendRequest(final String url, final Listener<String> success, final OnErrorListener errorListener) {
        // When a new token is needed, makeRequest runs only from the authorization success
        // callback, so the request always carries a fresh token. An authorization failure goes
        // straight to the same errorListener.
        if(getNuanInst().getAccessToken() == null || getNuanInst().getTokenService().hasTokenExpired()) {
            getNuanInst().authorizeApplication(new OnSuccessListener<Response>() {
                @Override
                public void onResponse(Response response) {
                    makeRequest(url, success, errorListener);
                }
            }, errorListener);
        } else {
            makeRequest(url, success, errorListener);
        }
    }

    private void makeRequest(String url, Listener<String> success, final OnErrorListener errorListener) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        appendQueryParam(builder);
        // method 1 is POST
        StringRequest request = new StringRequest(1, builder.toString(), success, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // ErrorUtil turns the VolleyError into a call on the caller's OnErrorListener.
                ErrorUtil.fireErrorListener(error, errorListener);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> map = new HashMap<>();
                appendPostBody(map);
                return map;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // A non-null getPostBody result replaces the form body. When it returns null,
                // Volley's default form-encodes the map from getParams, which subclasses fill
                // through appendPostBody.
                byte[] customBody = PostRequest.this.getPostBody();
                if (customBody != null)
                    return customBody;
                return super.getBody();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The token is read when the queue asks for headers, not when the request is
                // built.
                headers.put("Authorization", "Bearer " + getNuanInst().getAccessToken());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                // The outer-class qualifier is required: an unqualified call would resolve to this
                // inner override and recurse forever.
                return PostRequest.this.getBodyContentType();
            }
        };
        // The second argument, zero retries, means a failed POST is never resent, so a message
        // cannot be delivered twice.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        // The shared tag lets RequestQueue.cancelAll with "CHAT_TAG" cancel every pending chat
        // request together.
        request.setTag("CHAT_TAG");
        getNuanInst().getRequestQueue().add(request);
    }

    protected void appendQueryParam(Uri.Builder builder) {
        // Every request URL gets customerID unless a subclass overrides this method.
        builder.appendQueryParameter("customerID" , getNuanInst().getCustomerID());
    }

    protected abstract void appendPostBody(Map<String, String> params);

    protected String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * Returning null by default keeps form encoding; a subclass returning bytes should also
     * override getBodyContentType to match.
     */
    protected byte[] getPostBody() {
        return null;
    }
}
