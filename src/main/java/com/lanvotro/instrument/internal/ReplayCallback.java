package com.lanvotro.instrument.internal;

/**
 * The event flags a Flutter app sends with an event, as a bitmask.
 */
final class ReplayCallback {
    final int flags;

    ReplayCallback(Integer flags) {
        this.flags = flags != null ? flags : 0;
    }
}
