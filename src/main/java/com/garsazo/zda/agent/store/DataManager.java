package com.garsazo.zda.agent.store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The agent's store: data kept by kind (a mime type or a list name) and instance, until it is
 * sent to the server or removed.
 */
public class DataManager {
    private static final Map<String, LinkedHashMap<String, String>> store = new LinkedHashMap<>();
    private static int sequence = 0;

    public static synchronized void put(String kind, String instance, String data) {
        LinkedHashMap<String, String> items = store.get(kind);
        if (items == null) {
            items = new LinkedHashMap<>();
            store.put(kind, items);
        }
        items.put(instance, data);
    }

    /** Adds a record under a fresh instance number. */
    public static synchronized void add(String kind, String data) {
        put(kind, String.valueOf(sequence++), data);
    }

    public static synchronized String get(String kind, String instance) {
        LinkedHashMap<String, String> items = store.get(kind);
        return items == null ? null : items.get(instance);
    }

    /** The instances of one kind, in the order they were stored. */
    public static synchronized Map<String, String> fetch(String kind) {
        LinkedHashMap<String, String> items = store.get(kind);
        return items == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(items);
    }

    /** Removes the instance from every kind; true if one was there. */
    public static synchronized boolean remove(String instance) {
        boolean removed = false;
        for (LinkedHashMap<String, String> items : store.values()) {
            removed |= items.remove(instance) != null;
        }
        return removed;
    }

    /** Takes every record of one kind out of the store. */
    public static synchronized List<String> drain(String kind) {
        LinkedHashMap<String, String> items = store.remove(kind);
        return items == null ? new ArrayList<String>() : new ArrayList<>(items.values());
    }

    public static synchronized void clearAll() {
        store.clear();
    }
}
