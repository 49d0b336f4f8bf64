/*
 * Lets a receiver act on a running test by attaching supplemental bytes or cancelling it. The
 * CppProxy forwards both calls, with its nativeRef, to the native controller.
 */
package com.dranenor.speedtest.sdk.handler;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskManagerController {
    public abstract boolean setSupplementalData(byte[] data);

    public abstract void cancel();

    public static final class CppProxy extends TaskManagerController {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero pointer fails fast, before any native call can receive it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        /**
         * The boolean comes straight from the native call and is returned as is.
         */
        public boolean setSupplementalData(byte[] data) {
            return native_setSupplementalData(nativeRef, data);
        }

        private native boolean native_setSupplementalData(long _nativeRef, byte[] data);

        public void cancel() {
            native_cancel(nativeRef);
        }

        private native void native_cancel(long _nativeRef);
    }
}
