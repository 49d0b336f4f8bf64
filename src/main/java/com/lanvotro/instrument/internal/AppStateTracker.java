package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

/**
 * App lifecycle listeners from the configuration: an event id to send when a class (activity or
 * fragment) goes through one of the given lifecycle states.
 */
public final class AppStateTracker {
    static final class Listener {
        final String eventId;
        final String className;
        final List<String> types;

        Listener(String eventId, String className, List<String> types) {
            this.eventId = eventId;
            this.className = className;
            this.types = types;
        }
    }

    final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(String eventId, String className, JSONArray types) {
        List<String> list = new ArrayList<>();
        for (int i = 0; types != null && i < types.length(); i++) {
            list.add(types.optString(i));
        }
        listeners.add(new Listener(eventId, className, list));
    }
}
