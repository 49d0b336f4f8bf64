package com.lanvotro.instrument.internal;

import java.util.List;

/**
 * Sends the impressions that are ready: each zone key with the time it was seen.
 */
public final class ErrorTracker {
    private final ConfigResponse core;

    public ErrorTracker(ConfigResponse core) {
        this.core = core;
    }

    public void report(List<ImpressionItem> items) {
        for (ImpressionItem item : items) {
            EventPayload impression = new EventPayload();
            impression.put("z", item.getKey());
            impression.put("ms", item.getElapsedMs());
            core.add(impression);
        }
    }
}
