package com.att.astb.lib.util;

import android.util.Log;

/**
 * The sign-in SDK's debug log, under the tag "HaloC".
 */
public final class LogUtil {
    private static final String TAG = "HaloC";

    private LogUtil() {
    }

    public static void LogMe(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String message, Throwable error) {
        Log.d(TAG, String.valueOf(message), error);
    }
}
