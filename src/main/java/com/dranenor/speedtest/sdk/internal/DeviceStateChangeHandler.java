package com.dranenor.speedtest.sdk.internal;

import com.dranenor.speedtest.sdk.model.DeviceCallInfo;
import com.dranenor.speedtest.sdk.result.ConnectionType;
import com.snapchat.djinni.NativeObjectManager;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Told by the SDK when the device's call state, location or network changes. Implemented by the engine.
 */
public abstract class DeviceStateChangeHandler {
    public abstract void onCallStateChanged(DeviceCallInfo info);

    public abstract void onLocationChangedBinary(ByteBuffer location);

    public abstract void onNetworkStateChanged(ConnectionType connectionType);

    public static final class CppProxy extends DeviceStateChangeHandler {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void onCallStateChanged(DeviceCallInfo info) {
            native_onCallStateChanged(nativeRef, info);
        }

        private native void native_onCallStateChanged(long _nativeRef, DeviceCallInfo info);

        public void onLocationChangedBinary(ByteBuffer location) {
            native_onLocationChangedBinary(nativeRef, location);
        }

        private native void native_onLocationChangedBinary(long _nativeRef, ByteBuffer location);

        public void onNetworkStateChanged(ConnectionType connectionType) {
            native_onNetworkStateChanged(nativeRef, connectionType);
        }

        private native void native_onNetworkStateChanged(long _nativeRef, ConnectionType connectionType);
    }
}
