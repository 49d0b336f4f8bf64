package com.lanvotro.instrument;

import com.lanvotro.instrument.internal.EventFlag;

/**
 * Flags that mark what a sent event holds.
 */
public final class EventType extends EventFlag {
    public static final EventType Conversion = new EventType(1);
    public static final EventType Login = new EventType(1 << 1);
    public static final EventType EmailAddress = new EventType(1 << 2);
    public static final EventType FirstName = new EventType(1 << 3);
    public static final EventType LastName = new EventType(1 << 4);
    public static final EventType CartValue = new EventType(1 << 5);
    public static final EventType ABNSegment = new EventType(1 << 6);
    public static final EventType Encrypted = new EventType(1 << 7);
    public static final EventType UserIdentifier = new EventType(1 << 12);

    private EventType(int flag) {
        super(flag);
    }
}
