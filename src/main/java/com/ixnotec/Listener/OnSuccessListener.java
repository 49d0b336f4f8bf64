package com.ixnotec.Listener;

/**
 * Callback for a successful SDK request.
 */
public interface OnSuccessListener<T> {
    void onResponse(T response);
}
