package com.lanvotro.instrument.internal;

/**
 * Listener for events of type {@code V}.
 */
public interface EventListener2<V> {
    /**
     * Call this method to signal the occurrence of the given event.
     *
     * @param  info The information about the event
     */
    void onEvent(V info);
}
