package com.lanvotro.instrument.internal;

/**
 * Listener for events reported by web content.
 */
public interface PageEventListener {

    /**
     * Called through the dispatcher after an accepted connect request.
     */
    void onAttached();

    void onDetached();

    void onFailed(String reason);
}
