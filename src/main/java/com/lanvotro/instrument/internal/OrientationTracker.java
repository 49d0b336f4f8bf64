package com.lanvotro.instrument.internal;

/**
 * Holder for the orientation tracking of a session; SdkCore creates it on demand.
 */
public final class OrientationTracker {
}
