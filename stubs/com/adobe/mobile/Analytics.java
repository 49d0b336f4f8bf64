// Stand-in for the Adobe Mobile analytics SDK: the calls the app makes, a page state and an action,
// each with its context data, and the tracking identifier. It collects and sends nothing.
package com.adobe.mobile;

import java.util.Map;

public final class Analytics {

    private Analytics() {
    }

    public static void trackState(String state, Map<String, Object> contextData) {
    }

    public static void trackAction(String action, Map<String, Object> contextData) {
    }

    /** No analytics is configured, so no tracking identifier can be had. */
    public static String getTrackingIdentifier() {
        return null;
    }
}
