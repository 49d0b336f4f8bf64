// Stand-in for the Adobe Mobile analytics SDK (not served on Maven Central): the two calls the app
// makes, a page state and an action, each with its context data. It collects and sends nothing.
package com.adobe.mobile;

import java.util.Map;

public final class Analytics {

    private Analytics() {
    }

    public static void trackState(String state, Map<String, Object> contextData) {
    }

    public static void trackAction(String action, Map<String, Object> contextData) {
    }
}
