/*
 * Holds events that cannot be sent yet, oldest first. add and drain share one lock, so a drain
 * returns everything added before it and leaves the buffer empty in one step.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventBuffer {
  public static final class BufferedEvent {
    public final Map<String, Object> data;
    public final int eventId;
    public final String value;

    public BufferedEvent(final Map<String, Object> data, int eventId, String value) {
      this.data = data;
      this.eventId = eventId;
      this.value = value;
    }
  }

  private final ArrayDeque<BufferedEvent> events = new ArrayDeque<>();
  private final Object lock = new Object();
  private final int capacity = 1000;

  /** Drains and returns all buffered events. */
  public List<BufferedEvent> drain() {
    synchronized (lock) {
      List<BufferedEvent> result = new ArrayList<>(events);
      events.clear();
      return result;
    }
  }

  /** Adds an event to the buffer, dropping the oldest when at capacity. */
  public void add(BufferedEvent event) {
    synchronized (lock) {
      // At 1000 entries each add first drops the oldest, so the 1001st event evicts the first one.
      if (events.size() >= capacity) {
        events.removeFirst();
      }
      events.addLast(event);
    }
  }
}
