package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

/** Handler invoked when web content initiates a message to the SDK. */
public interface RequestListener {

    /**
     * Callback interface for delivering the result of a web-initiated request.
     */
    public interface ResponseCallback {

        /**
         * Reports the outcome of a request.
         *
         * @param response Response payload, or {@code null} if none.
         * @param error Error description, or {@code null} if none.
         */
        public void onResult(String response, String error);
    }

    /**
     * Invoked when web content sends a request to the SDK.
     *
     * @param method HTTP-like verb of the request.
     * @param url Path of the request.
     * @param body Request body.
     * @param callback Callback used to deliver the result.
     */
    public void onRequest(@NonNull String method, @NonNull String url, @NonNull String body,
            @NonNull ResponseCallback callback);
}
