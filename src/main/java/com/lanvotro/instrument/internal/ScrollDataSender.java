package com.lanvotro.instrument.internal;

/**
 * Internal interface for sending scroll event data.
 */
public interface ScrollDataSender {

    /**
     * Sends scroll event data.
     *
     * @param data an {@link EventPayload} containing the scroll data to be sent.
     */
    void sendScrollData(EventPayload data);
}
