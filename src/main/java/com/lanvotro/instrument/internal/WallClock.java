/*
 * Clock that reports the current system time in epoch milliseconds.
 */
package com.lanvotro.instrument.internal;

public final class WallClock implements Clock {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
