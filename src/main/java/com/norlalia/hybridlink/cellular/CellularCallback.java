/*
 * Callback pair signalling that cellular connectivity appeared or went away.
 */
package com.norlalia.hybridlink.cellular;

public interface CellularCallback {
    void onAvailable();
    void onUnavailable();
}
