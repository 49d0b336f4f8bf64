package com.lanvotro.instrument;

/**
 * Told of the events the SDK records about a target (a view).
 */
public interface EventListener<T> {
    void onEvent(T target);
}
