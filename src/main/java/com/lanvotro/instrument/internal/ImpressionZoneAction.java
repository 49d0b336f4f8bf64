/*
 * Carries an immutable zone key and threshold; keys ending in '#' are numbered per match by
 * ImpressionKeyGenerator, and an empty key makes ImpressionTracker drop or invalidate the node's
 * item.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

/**
 unique key and threshold for matching elements to an impression zone
 * */
public final class ImpressionZoneAction implements ZoneAction {

    private final String zoneKey;
    private final double threshold;

    public ImpressionZoneAction(String zoneKey, double threshold) {
        this.zoneKey = zoneKey;
        this.threshold = threshold;
    }

    public String getZoneKey() {
        return zoneKey;
    }

    public double getThreshold() {
        return threshold;
    }

    @NonNull
    @Override
    public String toString() {
        return "ImpressionZoneAction( " + zoneKey + " )";
    }

}
