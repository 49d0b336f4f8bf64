/*
 * Hands out the impression tracker and the lifecycle event bus to the objects that need them.
 */
package com.lanvotro.instrument.internal;

public interface ComponentProvider {
    ImpressionTracker getEventProcessor();

    LifecycleEventBus getMetricsSink();
}
