package com.garsazo.analytics.event;

import com.garsazo.zda.agent.store.DataManager;

/**
 * A device event kept in the agent's store until the next location update sends it.
 */
public class AnalyticsEvent {
    public enum EventType { BATTERY_STATUS, LOCATION_SERVICE, CUSTOM }

    private final EventType type;

    public AnalyticsEvent(EventType type) {
        this.type = type;
    }

    public void record(String value) {
        DataManager.add("analytics", type.name() + "," + System.currentTimeMillis() + "," + value);
    }
}
