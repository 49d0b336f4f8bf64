package com.dranenor.speedtest.sdk.config;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A named test configuration held by the native engine; validate() fetches what the name stands
 * for. Every getter and setter crosses into native code.
 */
public abstract class Config {
    public abstract String getName();

    public abstract byte getTransferTestDurationSeconds();

    public abstract void setTransferTestDurationSeconds(byte seconds);

    public static native Config newConfig(String name);

    public static final class CppProxy extends Config {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public String getName() {
            return native_getName(nativeRef);
        }

        private native String native_getName(long _nativeRef);

        public byte getTransferTestDurationSeconds() {
            return native_getTransferTestDurationSeconds(nativeRef);
        }

        private native byte native_getTransferTestDurationSeconds(long _nativeRef);

        public void setTransferTestDurationSeconds(byte seconds) {
            native_setTransferTestDurationSeconds(nativeRef, seconds);
        }

        private native void native_setTransferTestDurationSeconds(long _nativeRef, byte seconds);
    }
}
