package com.garsazo.platform.util;

import android.content.Context;
import android.os.PowerManager;

import com.garsazo.platform.context.AppContextProvider;

/**
 * Clock and a reference-counted partial wake lock that keeps the device awake while queued
 * agent events wait for the worker.
 */
public class DeviceUtils {
    private static PowerManager.WakeLock wakeLock;

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static synchronized void acquire() {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) AppContextProvider.getContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "zda:events");
            wakeLock.setReferenceCounted(true);
        }
        wakeLock.acquire();
    }

    public static synchronized void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
