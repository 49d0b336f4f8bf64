package com.att.halox.HaloCHotUpdate.utils;

/**
 * Receives the service information the server returned.
 */
public interface ServiceInfoListener {
    void onResponse(String response);

    void onFailure();
}
