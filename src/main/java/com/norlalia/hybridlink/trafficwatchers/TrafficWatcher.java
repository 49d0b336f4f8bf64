/*
 * Interface for a component that can be started and stopped.
 */
package com.norlalia.hybridlink.trafficwatchers;

public interface TrafficWatcher {
    void start();
    void stop();
}
