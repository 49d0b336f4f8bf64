package com.lanvotro.instrument.internal;

/**
 * SystemClock2 returns System.currentTimeMillis(); other implementations can return fixed values.
 */
public interface Clock {
    long now();
}
