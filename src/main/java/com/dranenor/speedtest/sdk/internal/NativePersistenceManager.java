package com.dranenor.speedtest.sdk.internal;

import java.util.ArrayList;

/**
 * Storage the engine keeps its payloads in; the SDK implements it.
 */
public interface NativePersistenceManager {
    PersistencePayload get(String key);

    ArrayList<PersistencePayload> getAll();

    void put(String key, PersistencePayload value);

    boolean remove(String key);

    boolean removeAll();
}
