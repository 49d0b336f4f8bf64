/*
 * Base listener that turns each event into a count with computeCount, stores it on a LayoutRecord
 * and pushes the record to the ComposeNodeStore. Subclasses decide whether counts accumulate
 * (isRecording) or replace, and whether a delayed flush is needed (shouldDelay). Delayed flushes
 * go through one lazily created Debouncer on the main looper with a 200 ms delay.
 */
package com.lanvotro.instrument.internal;

import android.os.Handler;
import android.os.Looper;

public abstract class ThrottledEventListener implements EventListener2<Object> {
  private final LayoutRecord record;
  private final int hash;
  private final ComposeNodeStore store;
  private Debouncer debouncer;

  public ThrottledEventListener(final ComposeNodeStore store, final LayoutRecord record) {
    this.store = store;
    this.record = record;
    Object ref = record.ref.get();
    // The referenced object's hash is captured once here, or 0 if the reference is already
    // cleared; each update reuses it.
    hash = ref != null ? ref.hashCode() : 0;
  }


  public abstract int computeCount(final Object ref);

  public abstract void startDelayed() throws NoSuchFieldException;

  // ask the listener if it needs to delay its execution
  public abstract boolean shouldDelay();

  public abstract boolean isRecording();

  private static void flushLayout(ThrottledEventListener listener) {
    listener.store.update(listener.record);
  }


  protected final LayoutRecord getSessionState() {
    return record;
  }

  @Override
  public void onEvent(Object event) {
    try {
      final int newCount = computeCount(event);
      // A zero count changes nothing and skips both the update and the busy flag.
      if (newCount == 0) {
        return;
      }

      if (isRecording()) {
        // While recording, a count goes to primaryCount when record.delay is false and to
        // secondaryCount otherwise; for example, 3 with delay true adds 3 to secondaryCount only.
        final boolean pageResumed = !record.delay;
        final int primaryCount = pageResumed ? newCount : 0;
        final int secondaryCount = !pageResumed ? newCount : 0;
        record.primaryCount += primaryCount;
        record.secondaryCount += secondaryCount;
        ScrollTracker.track(primaryCount, secondaryCount);
      } else {
        record.setCount(newCount);
      }
      store.update(record, hash);
      if (shouldDelay()) {
        // The record stays busy until the debounced flush runs; each new event restarts scheduling
        // through the same Debouncer.
        record.setBusy(true);
        if (debouncer == null) {
          debouncer = new Debouncer(new Handler(Looper.getMainLooper()), 200);
        }
        debouncer.schedule(() -> flushLayout(this));
      } else {
        record.setBusy(false);
      }
    } catch (Throwable ignored) { }
  }
}
