/*
 * Describes where and how results are saved: target URL, failed-attempt limit, batch size, upload
 * timing, an output flag and allowed connection types. The class is abstract, and its only shown
 * implementation, CppProxy, is backed by a native object. A caller gets an instance from
 * newDefaultSaver, then reads or changes settings through the abstract getters and setters. The
 * proxy keeps no Java-side copy of any setting. Each method passes nativeRef and its argument to a
 * matching native method and returns that method's result.
 */
package com.dranenor.speedtest.sdk.config;

import com.dranenor.speedtest.sdk.result.ConnectionType;
import com.snapchat.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Where and how to save results. */
public abstract class Saver {
    /** Endpoint where results will be saved. */
    public abstract String getUrl();

    public abstract void setUrl(String url);

    /** Max failed send attempts. */
    public abstract int getMaxFailedAttempts();

    public abstract void setMaxFailedAttempts(int maxFailedAttempts);

    /** How many results to save/upload in one request. */
    public abstract int getBatchSize();

    public abstract void setBatchSize(int size);

    /** Whether to upload results immediately or wait to batch. */
    public abstract boolean getImmediate();

    public abstract void setImmediate(boolean immediate);

    /** Whether to obfuscate results. */
    public abstract boolean getObfuscate();

    public abstract void setObfuscate(boolean obfuscate);

    /** Connection types on which results are saved. */
    public abstract ArrayList<ConnectionType> getAllowedConnectionTypes();

    public abstract void setAllowedConnectionTypes(ArrayList<ConnectionType> types);

    /**
     * Has no Java body, so the instance and its starting values come entirely from native code.
     */
    public static native Saver newDefaultSaver();

    /**
     * Java face of a native Saver. It holds only the native pointer and forwards every call, so
     * all setting state lives on the native side.
     */
    public static final class CppProxy extends Saver {
        /**
         * Native pointer passed to every forwarding call. It is final and checked for zero at
         * construction, so it stays the same for the whole life of the proxy.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so instances are made only from inside this class or by native code. A zero
         * pointer is rejected before registration, because every later call would hand it to
         * native code. Registering with NativeObjectManager ties the release of the native object,
         * through nativeDestroy, to this proxy's lifetime.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public String getUrl() {
            return native_getUrl(nativeRef);
        }

        private native String native_getUrl(long _nativeRef);

        public void setUrl(String url) {
            native_setUrl(nativeRef, url);
        }

        private native void native_setUrl(long _nativeRef, String url);

        public int getMaxFailedAttempts() {
            return native_getMaxFailedAttempts(nativeRef);
        }

        private native int native_getMaxFailedAttempts(long _nativeRef);

        public void setMaxFailedAttempts(int maxFailedAttempts) {
            native_setMaxFailedAttempts(nativeRef, maxFailedAttempts);
        }

        private native void native_setMaxFailedAttempts(long _nativeRef, int maxFailedAttempts);

        public int getBatchSize() {
            return native_getBatchSize(nativeRef);
        }

        private native int native_getBatchSize(long _nativeRef);

        public void setBatchSize(int size) {
            native_setBatchSize(nativeRef, size);
        }

        private native void native_setBatchSize(long _nativeRef, int size);

        public boolean getImmediate() {
            return native_getImmediate(nativeRef);
        }

        private native boolean native_getImmediate(long _nativeRef);

        public void setImmediate(boolean immediate) {
            native_setImmediate(nativeRef, immediate);
        }

        private native void native_setImmediate(long _nativeRef, boolean immediate);

        public boolean getObfuscate() {
            return native_getObfuscate(nativeRef);
        }

        private native boolean native_getObfuscate(long _nativeRef);

        public void setObfuscate(boolean obfuscate) {
            native_setObfuscate(nativeRef, obfuscate);
        }

        private native void native_setObfuscate(long _nativeRef, boolean obfuscate);

        public ArrayList<ConnectionType> getAllowedConnectionTypes() {
            return native_getAllowedConnectionTypes(nativeRef);
        }

        private native ArrayList<ConnectionType> native_getAllowedConnectionTypes(long _nativeRef);

        public void setAllowedConnectionTypes(ArrayList<ConnectionType> types) {
            native_setAllowedConnectionTypes(nativeRef, types);
        }

        private native void native_setAllowedConnectionTypes(
                long _nativeRef, ArrayList<ConnectionType> types);
    }
}
