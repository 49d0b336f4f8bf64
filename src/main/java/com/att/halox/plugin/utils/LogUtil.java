package com.att.halox.plugin.utils;

import com.dalvarel.IProtocol.log.UniversalLogSupporter;

/**
 * The EAP-AKA plugin's log: goes to the log supporter its caller hands in, dropped while none is set.
 */
public final class LogUtil {
    public static UniversalLogSupporter logSupporter;

    private LogUtil() {
    }

    public static void d(String tag, String message) {
        if (logSupporter != null) logSupporter.d(tag, message);
    }

    public static void LogMe(String message) {
        d("EapAkaHotPlugin", message);
    }

    public static void e(String tag, String message) {
        if (logSupporter != null) logSupporter.e(tag, message);
    }
}
