/*
 * Reports the two outcomes of scheduled work: invocation or cancellation. CppProxy lets Java call
 * these on a native handler by forwarding each call with its nativeRef.
 */
package com.dranenor.speedtest.sdk.handler;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SchedulerHandler {
    /** The scheduled work was invoked. */
    public abstract void onInvoked();

    /** The scheduled work was canceled. */
    public abstract void onCanceled();

    public static final class CppProxy extends SchedulerHandler {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Zero pointers are rejected, and registration ties the release of the native handler to
         * this proxy's lifetime.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void onInvoked() {
            native_onInvoked(nativeRef);
        }

        private native void native_onInvoked(long _nativeRef);

        public void onCanceled() {
            native_onCanceled(nativeRef);
        }

        private native void native_onCanceled(long _nativeRef);
    }
}
