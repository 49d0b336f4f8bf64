package com.dranenor.speedtest.sdk.internal;

import com.dranenor.speedtest.sdk.config.Config;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The engine's saved configs and the jobs they run.
 */
public abstract class ConfigManager {
    public abstract ArrayList<Config> getSavedConfigs();

    public abstract LocalJobStatusResult getSavedJobStatus(String name);

    public abstract void removeSavedConfig(String name);

    public abstract JobConfigResult setJobPaused(String name, boolean isPaused);

    public static native ConfigManager create();

    public static final class CppProxy extends ConfigManager {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public ArrayList<Config> getSavedConfigs() {
            return native_getSavedConfigs(nativeRef);
        }

        private native ArrayList<Config> native_getSavedConfigs(long _nativeRef);

        public LocalJobStatusResult getSavedJobStatus(String name) {
            return native_getSavedJobStatus(nativeRef, name);
        }

        private native LocalJobStatusResult native_getSavedJobStatus(long _nativeRef, String name);

        public void removeSavedConfig(String name) {
            native_removeSavedConfig(nativeRef, name);
        }

        private native void native_removeSavedConfig(long _nativeRef, String name);

        public JobConfigResult setJobPaused(String name, boolean isPaused) {
            return native_setJobPaused(nativeRef, name, isPaused);
        }

        private native JobConfigResult native_setJobPaused(long _nativeRef, String name, boolean isPaused);
    }
}
