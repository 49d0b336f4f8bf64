package com.dranenor.speedtest.sdk;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The task manager made for a config, and whether one already existed for it.
 */
public abstract class TaskManagerCreateStatus {
    public abstract boolean didExist();

    public abstract TaskManager getTaskManager();

    public static final class CppProxy extends TaskManagerCreateStatus {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public boolean didExist() {
            return native_didExist(nativeRef);
        }

        private native boolean native_didExist(long _nativeRef);

        public TaskManager getTaskManager() {
            return native_getTaskManager(nativeRef);
        }

        private native TaskManager native_getTaskManager(long _nativeRef);
    }
}
