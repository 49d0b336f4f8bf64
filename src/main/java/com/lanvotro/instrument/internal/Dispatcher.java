/*
 * Contract for posting runnables either immediately or after a delay in milliseconds, with
 * separate background variants.
 */
package com.lanvotro.instrument.internal;

public interface Dispatcher {
    void post(Runnable runnable);
    void postDelayed(Runnable runnable, int millis);
    void postBackground(Runnable runnable);
    void postBackgroundDelayed(Runnable runnable, int millis);
}
