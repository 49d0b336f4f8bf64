// Stand-in for the Adobe Mobile SDK's configuration (not served on Maven Central): the context, the
// debug-logging switch and the lifecycle calls the screens make. It collects nothing.
package com.adobe.mobile;

import android.app.Activity;
import android.content.Context;

public final class Config {

    private Config() {
    }

    public static void setContext(Context context) {
    }

    public static void setDebugLogging(Boolean debugLogging) {
    }

    public static void collectLifecycleData(Activity activity) {
    }

    public static void pauseCollectingLifecycleData() {
    }
}
