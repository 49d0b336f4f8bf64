package com.dranenor.speedtest.sdk;

import android.net.TrafficStats;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

/** A device that keeps no per-interface traffic counters: Android answers UNSUPPORTED for them. */
@Implements(TrafficStats.class)
public class DeviceTrafficStats extends ShadowTrafficStats {
    @Implementation
    protected static long getRxPackets(String iface) {
        return TrafficStats.UNSUPPORTED;
    }

    @Implementation
    protected static long getTxPackets(String iface) {
        return TrafficStats.UNSUPPORTED;
    }

    @Implementation
    protected static long getRxBytes(String iface) {
        return TrafficStats.UNSUPPORTED;
    }

    @Implementation
    protected static long getTxBytes(String iface) {
        return TrafficStats.UNSUPPORTED;
    }
}
