package com.mitetia.sdk.common;

import android.util.Log;

/**
 * The SDK's log. Internal lines show only while debug logging is on (setDebugLogEnabled).
 */
public class Logging {
    public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    private static volatile boolean debugLogEnabled = false;

    public static void setDebugLogEnabled(boolean enabled) {
        debugLogEnabled = enabled;
    }

    public static boolean isDebugLogEnabled() {
        return debugLogEnabled;
    }

    public static void log(LogLevel level, String tag, String message) {
        logWithException(level, tag, message, null);
    }

    public static void logInternal(LogLevel level, String tag, String message) {
        if (debugLogEnabled) {
            log(level, tag, message);
        }
    }

    public static void logWithException(LogLevel level, String tag, String message, Throwable e) {
        Log.println(new int[] {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR}[level.ordinal()], tag,
                e == null ? String.valueOf(message) : message + "\n" + Log.getStackTraceString(e));
    }
}
