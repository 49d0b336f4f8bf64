package com.lanvotro.instrument.internal;

/**
 * Tells what network the device is on ("WIFI", "CELLULAR", ...).
 */
public interface NetworkListener {
    String getNetworkState();
}
