package com.dranenor.speedtest.sdk.internal;

import com.snapchat.djinni.NativeObjectManager;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the device reports the engine asked for, as JSON. Implemented by the engine.
 */
public abstract class DeviceInfoHandler {
    public abstract void onDeviceStartEndReceived(ByteBuffer report, DeviceInfoCollectionState state);

    public abstract void onDeviceMidStateReceived(ByteBuffer report, DeviceInfoCollectionState state);

    public static final class CppProxy extends DeviceInfoHandler {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void onDeviceStartEndReceived(ByteBuffer report, DeviceInfoCollectionState state) {
            native_onDeviceStartEndReceived(nativeRef, report, state);
        }

        private native void native_onDeviceStartEndReceived(long _nativeRef, ByteBuffer report, DeviceInfoCollectionState state);

        public void onDeviceMidStateReceived(ByteBuffer report, DeviceInfoCollectionState state) {
            native_onDeviceMidStateReceived(nativeRef, report, state);
        }

        private native void native_onDeviceMidStateReceived(long _nativeRef, ByteBuffer report, DeviceInfoCollectionState state);
    }
}
