/*
 * Obtains an OAuth client-credentials token for this client. generateAccessToken POSTs to the auth
 * URL with the client id as a form field and a Basic header built from id and secret. On success
 * it records the fetch time, the lifetime in seconds and the token. Results go to listeners kept
 * in fields, so the most recent call's listeners receive them. Failures also notify the window
 * state listener. hasTokenExpired compares the elapsed time with the lifetime minus a 5-second
 * margin.
 */
package com.ixnotec.chat;

import android.util.Base64;
import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessagingErrorState;
import com.ixnotec.chat.interfaces.NuanChatInstance;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * To request and refresh authorization token for client
 *
 */
public class TokenAuthorizationService extends NuanChatInstance {
    /**
     * Authorization token
     */
    private String accessToken;

    private String clientID;

    private String clientSecret;

    /**
     * Milliseconds from currentTimeMillis when the last token reply was parsed; 0 before any
     * fetch.
     */
    private long lastTokenFetched;

    /**
     * Token lifetime in seconds from expires_in; 0 before any fetch.
     */
    private long tokenExpires;

    private final String AUTH_URL = "/oauth-server/oauth/token";

    private OnErrorListener errorListener;

    private OnSuccessListener<Response> successListener;

    String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String aAccessToken) {
        accessToken = aAccessToken;
    }

    void setClientID(String aClientID) {
        clientID = aClientID;
    }

    String getClientID() {
        return clientID;
    }

    String getClientSecret() {
        return clientSecret;
    }

    void setClientSecret(String aClientSecret) {
        clientSecret = aClientSecret;
    }

    void generateAccessToken(OnSuccessListener<Response> onSuccess, OnErrorListener onError) {
        String url = getNuanInst().getAuthURL() + AUTH_URL;

        // Stored in fields, so a second call before the first completes replaces them, and both
        // replies then reach the newer listeners.
        errorListener = onError;
        successListener = onSuccess;

        // Method 1 is Volley's POST.
        StringRequest stringRequest = new StringRequest(1, url, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Response targetResponse = new Response();
                    JSONObject rawData = new JSONObject(response);

                    lastTokenFetched = System.currentTimeMillis();
                    // expires_in arrives as a string and is parsed as whole seconds.
                    tokenExpires = Integer.valueOf(rawData.getString("expires_in"));
                    setAccessToken(rawData.getString("access_token"));

                    targetResponse.setStatusCode(200);
                    targetResponse.setRawData(rawData);

                    sendSuccess(targetResponse);
                } catch (JSONException e) {
                    Log.e("Nuance MessagingAPI", e.getMessage());
                    sendError(new Response().setStatusCode(500));
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Uses the HTTP status when the server answered, and 500 when there was no
                // response at all, such as on a timeout.
                Response targetResponse = new Response();
                if (volleyError.networkResponse != null)
                    targetResponse.setStatusCode(volleyError.networkResponse.statusCode);
                else
                    targetResponse.setStatusCode(500);

                sendError(targetResponse);

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as form fields in the POST body, with the client id appearing here as well
                // as in the header.
                Map<String, String> params = new HashMap<>();

                params.put("client_id", clientID);
                params.put("grant_type", "client_credentials");

                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // NO_WRAP keeps the Base64 value on one line, which a header value requires.
                headers.put("Authorization", "Basic " + Base64.encodeToString(new String(clientID + ":" + clientSecret).getBytes(), Base64.NO_WRAP));
                return headers;
            }
        };
        stringRequest.setTag("CHAT TOKEN");
        getNuanInst().getRequestQueue().add(stringRequest);
    }

    private void sendSuccess(Response response) {
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    private void sendError(Response response) {
        if (errorListener != null) {
            errorListener.onErrorResponse(response);
        }
        // The window state listener hears of every token failure, even after clearErrorListeners.
        if (getNuanInst().getWindowStateListener() != null)
            getNuanInst().getWindowStateListener().onError(MessagingErrorState.AUTH_TOKEN_FALIED);
    }

    /**
     * With expires_in 3600 and a fetch 3596 s ago, 3596 > 3595 reports expired, while 3595.9 s
     * truncates to 3595 and does not. Before any fetch both fields are 0, so the result is true.
     */
    public Boolean hasTokenExpired() {
        long sec = (System.currentTimeMillis() - lastTokenFetched) / 1000;
        return sec > (tokenExpires - 5);
    }

    /**
     * Removes only the per-call error listener; the window state notification in sendError still
     * happens.
     */
    public void clearErrorListeners() {
        errorListener = null;
    }

    public void clearSuccessListeners() {
        successListener = null;
    }
}
