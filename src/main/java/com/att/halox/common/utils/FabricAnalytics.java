package com.att.halox.common.utils;

/**
 * Analytics the app hands to the SDK (HaloXUtils.enableFabric).
 */
public interface FabricAnalytics {
}
