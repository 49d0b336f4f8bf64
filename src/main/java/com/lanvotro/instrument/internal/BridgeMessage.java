package com.lanvotro.instrument.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message exchanged with the script of a web page: a request, or the response to one.
 */
public final class BridgeMessage {
    private final String messageId, method, url, body, namespace, scope, error;
    private final Boolean response;

    public BridgeMessage(String messageId, String method, String url, String body, String namespace, String scope,
                    Boolean response, String error) {
        this.messageId = messageId;
        this.method = method;
        this.url = url;
        this.body = body;
        this.namespace = namespace;
        this.scope = scope;
        this.response = response;
        this.error = error;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getScope() {
        return scope;
    }

    public String getError() {
        return error;
    }

    public Boolean getResponse() {
        return response;
    }

    public boolean isResponse() {
        return response != null && response;
    }

    /** The message as JSON; null when it cannot be written. */
    public String toJson() {
        try {
            JSONObject json = new JSONObject().put("messageId", messageId).put("method", method).put("url", url)
                    .put("body", body).put("namespace", namespace).put("scope", scope);
            if (response != null) {
                json.put("response", response.booleanValue());
            }
            if (error != null) {
                json.put("error", error);
            }
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
