package com.lanvotro.instrument.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A simple, thread-safe event bus for dispatching LifecycleEvents to registered listeners.
 * <p>
 * Can be disabled to prevent further event dispatching.
 */
public final class LifecycleEventBus {
  /**
   * Used as a set: adding the same listener twice keeps one entry, and dispatch order is not
   * defined.
   */
  private final Map<EventListener2<AnalyticsEvents.LifecycleEventType>, Boolean> listeners = new ConcurrentHashMap<>();
  private volatile boolean disabled = false;

  public final void disable() {
    disabled = true;
  }

  public final void addListener(EventListener2<AnalyticsEvents.LifecycleEventType> listener) {
    listeners.put(listener, true);
  }

  /**
   * Iteration over the key set is weakly consistent, so a listener added during a dispatch may or
   * may not receive that event.
   */
  public final void dispatch(AnalyticsEvents.LifecycleEventType event) {
    // disable() is one-way; there is no way to re-enable dispatching.
    if (disabled) return;

    for (EventListener2<AnalyticsEvents.LifecycleEventType> listener : listeners.keySet()) {
      listener.onEvent(event);
    }
  }
}
