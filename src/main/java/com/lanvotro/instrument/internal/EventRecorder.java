package com.lanvotro.instrument.internal;

import android.view.View;

import org.json.JSONObject;

/**
 * Records what the user does on a page: taps (with the tapped view's label and position) and the
 * SDK's own events, such as network changes and page load times.
 */
public final class EventRecorder {
    private final PageViewTracker pages;
    private final Enableable state;
    private final EventPipeline pipeline;

    public EventRecorder(PageViewTracker pages, Enableable state, ResultProvider config, EventPipeline pipeline,
                         GestureTracker gestures, ComponentProvider components) {
        this.pages = pages;
        this.state = state;
        this.pipeline = pipeline;
    }

    /** An event of the SDK itself; its id is negative. */
    public static void record(int id, String value, JSONObject info) {
        CaptureApi.captureEvent(id, value, info, EventFlags.flagNone);
    }

    /** An event sent by a Flutter app, with its flags. */
    public static void captureEvent(int id, String value, JSONObject info, ReplayCallback flags) {
        CaptureApi.captureEvent(id, value, info, EventFlags.flagsIn(flags.flags));
    }

    /**
     * A tap at (x, y) in window pixels on the view found under it. The tap goes out with the next
     * beacon, and the app's event listeners are told.
     */
    public void recordTap(View view, float x, float y) {
        if (!state.isEnabled() || view == null || CaptureState.isPaused()) {
            return;
        }
        EventPayload tap = new EventPayload();
        tap.put("r", "tap");
        tap.put("s", Analytics.selector(view));
        tap.put("l", StringUtils.getViewLabel(view));
        tap.put("c", view.getClass().getSimpleName());
        tap.put("x", StringUtils.pxToDp(x));
        tap.put("y", StringUtils.pxToDp(y));
        tap.put("p", pages.getPageName());
        tap.put("t", System.currentTimeMillis());
        ConfigResponse core = SdkCore.getInstance().getSdkConfig();
        core.add(tap);
        core.notifyListeners(view);
        pipeline.onTap(view);
    }
}
