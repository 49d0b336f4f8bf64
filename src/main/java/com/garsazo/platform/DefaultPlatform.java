package com.garsazo.platform;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Android platform: named in-memory caches (e.g. "LOCATION_CACHE") shared by the agent's tasks.
 */
public class DefaultPlatform {
    private final Map<String, Map<String, Object>> caches = new HashMap<>();

    public synchronized Map<String, Object> getCache(String name) {
        Map<String, Object> cache = caches.get(name);
        if (cache == null) {
            cache = new ConcurrentHashMap<>();
            caches.put(name, cache);
        }
        return cache;
    }
}
