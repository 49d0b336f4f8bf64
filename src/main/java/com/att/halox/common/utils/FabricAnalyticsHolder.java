/*
 * Holds a single public static FabricAnalytics reference with no setter or default, so it stays
 * null until something assigns it.
 */
package com.att.halox.common.utils;

abstract class FabricAnalyticsHolder {
    public static FabricAnalytics analytics;
}
