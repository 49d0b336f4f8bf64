package app.device;

import android.util.Log;

/**
 * The behaviour-signal SDK's log: warnings go to the device log under the tag given.
 */
final class AppLog {
    private AppLog() {
    }

    static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
