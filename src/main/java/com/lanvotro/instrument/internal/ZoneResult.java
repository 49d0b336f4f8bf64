package com.lanvotro.instrument.internal;

/**
 * represents an output for the impression zone mapping,
 * holds extracted key and threshold
 */
public final class ZoneResult {

    /**
     * Always holds an action; an empty zone key stands for no match.
     */
    private final ImpressionZoneAction action;

    public ZoneResult(ImpressionZoneAction action) {
        this.action = action;
    }

    public ImpressionZoneAction getAction() {
        return action;
    }

}
