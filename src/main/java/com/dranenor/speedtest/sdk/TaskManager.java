package com.dranenor.speedtest.sdk;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the tasks of a validated config in the native engine and reports to its test handler.
 */
public abstract class TaskManager {
    public abstract void applicationWillBeBackgrounded();

    public abstract void cancel();

    public abstract boolean isStarted();

    public abstract boolean setSupplementalData(byte[] data);

    public abstract TaskStatus start();

    public abstract void startNextStage();

    public static final class CppProxy extends TaskManager {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void applicationWillBeBackgrounded() {
            native_applicationWillBeBackgrounded(nativeRef);
        }

        private native void native_applicationWillBeBackgrounded(long _nativeRef);

        public void cancel() {
            native_cancel(nativeRef);
        }

        private native void native_cancel(long _nativeRef);

        public boolean isStarted() {
            return native_isStarted(nativeRef);
        }

        private native boolean native_isStarted(long _nativeRef);

        public boolean setSupplementalData(byte[] data) {
            return native_setSupplementalData(nativeRef, data);
        }

        private native boolean native_setSupplementalData(long _nativeRef, byte[] data);

        public TaskStatus start() {
            return native_start(nativeRef);
        }

        private native TaskStatus native_start(long _nativeRef);

        public void startNextStage() {
            native_startNextStage(nativeRef);
        }

        private native void native_startNextStage(long _nativeRef);
    }
}
