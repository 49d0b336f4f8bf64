/*
 * Callback that RageScrollDetector invokes when it detects rage scrolling.
 */
package com.lanvotro.instrument.internal;

public interface RageListener {
    void onRage();
}
