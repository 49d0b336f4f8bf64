package com.lanvotro.instrument.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hash codes of the text fields seen with a password transformation during this session.
 */
public final class TimingTracker {
    private final Set<Integer> hashes = ConcurrentHashMap.newKeySet();

    public void addHash(int hash) {
        hashes.add(hash);
    }

    public boolean containsHash(int hash) {
        return hashes.contains(hash);
    }
}
