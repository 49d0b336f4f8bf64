/*
 * Enum of three traffic measures: flow, data usage and speed.
 */
package com.norlalia.hybridlink.trafficwatchers;

public enum TrafficMetric {
    FLOW,
    DATA_USAGE,
    SPEED
}
