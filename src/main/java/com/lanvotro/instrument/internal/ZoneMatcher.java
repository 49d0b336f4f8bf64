package com.lanvotro.instrument.internal;

/**
 * Marker created when the zone mapping is read.
 */
public final class ZoneMatcher {
}
