package com.garsazo.zda.agent.events;

import com.garsazo.platform.PlatformHolder;

/**
 * Drops the locations kept in LOCATION_CACHE.
 */
public class LocationCacheFlusher {
    public static void execute() {
        PlatformHolder.get().getCache("LOCATION_CACHE").clear();
    }
}
