/*
 * Turns a Volley error into a Response that carries only a status code and hands it to an error
 * listener; when the listener is null nothing happens.
 */
package com.ixnotec.Listener;

import com.android.volley.VolleyError;
import com.ixnotec.chat.Responses.Response;

public class ErrorUtil {
    public static void fireErrorListener(VolleyError volleyError, OnErrorListener onErrorListener) {
        Response response;
        if (onErrorListener != null) {
            response = new Response();

            // The server's own status code wins; with no network response, a message containing
            // "connection abort" or "NoConnectionException" gives 530, and anything else gives
            // 500.
            if (volleyError.networkResponse != null) {
                response.setStatusCode(volleyError.networkResponse.statusCode);
            } else if (volleyError.getMessage() != null && (volleyError.getMessage().contains("connection abort") || volleyError.getMessage().contains("NoConnectionException"))) {
                response.setStatusCode(530);
            } else {
                // unknown error
                response.setStatusCode(500);
            }
            onErrorListener.onErrorResponse(response);
        }
    }
}
