package com.lanvotro.instrument.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's lifecycle: start, pause, stop, the app going to the background and back, and the
 * steps of a page capture. Listeners are told each event; so is the metrics bus of the current
 * components.
 */
public final class AnalyticsEvents {

    public enum LifecycleEventType {
        SDK_START, SDK_PAUSE, SDK_RESUME, SDK_STOP, SDK_STOP_INTERNAL, APP_SUSPEND, APP_RESUME,
        ON_VIEW_STATES_CREATED, PAGE_INSTRUMENTATION_SUCCESSFUL_END
    }

    private final ComponentProvider components;
    private final Enableable state;
    private final Map<EventListener2<LifecycleEventType>, Boolean> listeners = new ConcurrentHashMap<>();

    public AnalyticsEvents(ComponentProvider components, Enableable state) {
        this.components = components;
        this.state = state;
    }

    public void addListener(EventListener2<LifecycleEventType> listener) {
        listeners.put(listener, true);
    }

    public void dispatch(LifecycleEventType event) {
        for (EventListener2<LifecycleEventType> listener : listeners.keySet()) {
            try {
                listener.onEvent(event);
            } catch (Throwable ignored) {
            }
        }
        if (state.isEnabled()) {
            components.getMetricsSink().dispatch(event);
        }
    }
}
