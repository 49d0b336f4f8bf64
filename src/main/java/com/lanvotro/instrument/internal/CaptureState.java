package com.lanvotro.instrument.internal;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Run state of capture (paused, stopped, replay on) and the display it was started on.
 */
public final class CaptureState {
    private static volatile boolean paused;
    private static volatile boolean stopped;
    private static volatile boolean replayEnabled = true;
    private static volatile boolean changed;
    private static int width, height, density;

    private CaptureState() {
    }

    public static boolean isPaused() {
        return paused || stopped;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    public static boolean isStopped() {
        return stopped;
    }

    public static void setStopped(boolean value) {
        stopped = value;
    }

    /** Capture is off: the SDK was stopped. */
    public static boolean isDisabled() {
        return stopped;
    }

    /** Views are tracked for replay only while replay is on. */
    public static boolean isTrackingEnabled() {
        return replayEnabled;
    }

    public static boolean isReplayEnabled() {
        return replayEnabled;
    }

    public static void setReplayEnabled(boolean value) {
        replayEnabled = value;
    }

    /** Pages may receive the session context only once beacons are encrypted. */
    public static boolean isSecureContext() {
        return RsaAesEncryptor.isReady();
    }

    /** True once update has seen the display differ from the one first recorded. */
    public static boolean isChanged() {
        return changed;
    }

    public static synchronized void update() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        if (width == 0 && height == 0) {
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            density = metrics.densityDpi;
        } else if (width != metrics.widthPixels || height != metrics.heightPixels || density != metrics.densityDpi) {
            changed = true;
        }
    }
}
