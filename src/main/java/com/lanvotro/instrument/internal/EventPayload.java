/*
 * Event data kept as a string-keyed map that serializes itself to JSON text, used plainly as a key
 * and compressed as a body, plus a one-way flag for package code.
 */
package com.lanvotro.instrument.internal;

import java.util.HashMap;

public final class EventPayload extends HashMap<String, Object> implements Payload {
    private boolean finalized = false;
    public EventPayload() {

    }

    public EventPayload(HashMap<String, Object> linked) {
        super(linked);
    }

    @Override
    public final byte[] getBody() {
        // The body is the same JSON text that getKey returns, compressed, so both change whenever
        // the map's entries change.
        return StringUtils.compressToBytes(MapUtils.toJsonObject(this).toString());
    }

    @Override
    public final String getKey() {
        return MapUtils.toJsonObject(this).toString();
    }

    final EventPayload markFinalized() {
        // The flag is only ever set to true; no shown method clears it.
        finalized = true;
        return this;
    }

    final boolean isFinalized() {
        return finalized;
    }
}
