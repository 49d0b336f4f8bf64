/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.att.myWireless.analytics;

public interface AnalyticsTag {
}
