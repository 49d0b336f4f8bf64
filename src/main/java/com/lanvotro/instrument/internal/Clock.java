package com.lanvotro.instrument.internal;

/**
 * WallClock returns System.currentTimeMillis(); other implementations can return fixed values.
 */
public interface Clock {
    long now();
}
