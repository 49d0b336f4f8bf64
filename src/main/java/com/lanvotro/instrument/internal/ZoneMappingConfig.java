/*
 * Built by ImpressionTracker with 0 for absent fields; the tracker ignores intervals below 1000 ms
 * and thresholds outside 0.1 to 1.0, keeping its previous values.
 */
package com.lanvotro.instrument.internal;

/**
 * impression tracking configuration containing polling interval
 * and threshold value
 */
public final class ZoneMappingConfig {

    private final int trackingInterval;
    private final double visibilityThreshold;

    public ZoneMappingConfig(int trackingInterval, double visibilityThreshold) {
        this.trackingInterval = trackingInterval;
        this.visibilityThreshold = visibilityThreshold;
    }

    public int getTrackingInterval() {
        return trackingInterval;
    }

    public double getVisibilityThreshold() {
        return visibilityThreshold;
    }

}
