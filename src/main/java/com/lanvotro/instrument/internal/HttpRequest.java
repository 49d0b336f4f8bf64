package com.lanvotro.instrument.internal;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One HTTP exchange with the collector. send() runs it on the SDK's background thread; execute()
 * runs it on the calling thread. The listener gets the response, or null when the exchange failed.
 */
public final class HttpRequest {
    private final String url;
    private final CompletionCallback<HttpResponse> listener;
    private String method = "GET";
    private byte[] body;
    private Map<String, Object> headers;

    public HttpRequest(String url, CompletionCallback<HttpResponse> listener) {
        this.url = url;
        this.listener = listener;
    }

    public HttpRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public HttpRequest setBody(byte[] body) {
        this.body = body;
        return this;
    }

    public HttpRequest setHeaders(Map<String, Object> headers) {
        this.headers = headers;
        return this;
    }

    /** Returns this, so a request can be built and run in one chain. */
    public HttpRequest prepare() {
        return this;
    }

    public void send() {
        MainThreadExecutor.postBackground(this::execute);
    }

    public HttpResponse execute() {
        HttpResponse response = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, Object> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            response = new HttpResponse(code, in != null ? readAll(in) : "");
        } catch (Exception e) {
            CriticalErrorHandler.debug("Request failed: " + url);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (listener != null) {
            try {
                listener.onComplete(response);
            } catch (Exception ignored) {
            }
        }
        return response;
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final String body;

        HttpResponse(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
