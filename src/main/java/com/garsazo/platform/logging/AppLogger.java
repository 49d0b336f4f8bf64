package com.garsazo.platform.logging;

import android.util.Log;

/**
 * The agent's log, under the tag "ZDA".
 */
public class AppLogger {
    private static final String TAG = "ZDA";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
