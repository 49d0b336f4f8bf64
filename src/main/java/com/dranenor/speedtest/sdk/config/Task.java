/*
 * Builds test tasks through static native factories. Each result is a native object held as an
 * opaque CppProxy, which exposes nothing beyond its native pointer.
 */
package com.dranenor.speedtest.sdk.config;

import com.dranenor.speedtest.sdk.model.ThroughputStage;
import com.snapchat.djinni.NativeObjectManager;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Task {
    public static native Task newThroughputTask();

    /**
     * A HashSet holds each stage at most once and carries no order.
     */
    public static native Task newCustomThroughputTask(HashSet<ThroughputStage> stages);

    public static native Task newServerTracerouteTask();

    public static native Task newTracerouteTask(String host);

    public static native Task newPacketlossTask();

    public static native Task newCaptureDeviceStateTask();

    /**
     * Because the parameter is a byte, the timeout can be at most 127 seconds, and a negative
     * value can also be passed.
     */
    public static native Task newTimeoutTask(byte seconds);

    public static native Task newVideoTestTask(boolean fullSuite);

    public static final class CppProxy extends Task {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
