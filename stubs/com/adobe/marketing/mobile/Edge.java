// Stand-in for Adobe's Edge (Adobe is not served here): no Experience Platform is reachable, so
// events are answered with no handles.
package com.adobe.marketing.mobile;

import java.util.Collections;

public final class Edge {
    private Edge() {
    }

    public static void sendEvent(ExperienceEvent event, EdgeCallback callback) {
        if (callback != null) {
            callback.onComplete(Collections.emptyList());
        }
    }
}
