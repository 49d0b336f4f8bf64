package com.dranenor.speedtest.sdk.internal;

import com.snapchat.djinni.NativeObjectManager;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The engine's side of a device state capture: the report JSON, or a DranenorError JSON.
 */
public abstract class NativeCaptureDeviceCallback {
    public abstract void onCaptureComplete(ByteBuffer report);

    public abstract void onCaptureFailed(ByteBuffer error);

    public static final class CppProxy extends NativeCaptureDeviceCallback {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void onCaptureComplete(ByteBuffer report) {
            native_onCaptureComplete(nativeRef, report);
        }

        private native void native_onCaptureComplete(long _nativeRef, ByteBuffer report);

        public void onCaptureFailed(ByteBuffer error) {
            native_onCaptureFailed(nativeRef, error);
        }

        private native void native_onCaptureFailed(long _nativeRef, ByteBuffer error);
    }
}
