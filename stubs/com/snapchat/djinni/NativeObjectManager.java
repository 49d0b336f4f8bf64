// Stand-in for Djinni's support library class (not served on Maven Central): when a CppProxy is
// collected, calls its class's static nativeDestroy(long) with the native handle, as Djinni does.
package com.snapchat.djinni;

import java.lang.ref.Cleaner;
import java.lang.reflect.Method;

public final class NativeObjectManager {
    private static final Cleaner CLEANER = Cleaner.create();

    private NativeObjectManager() {
    }

    public static void register(Object proxy, long nativeRef) {
        Class<?> type = proxy.getClass();
        CLEANER.register(proxy, () -> {
            try {
                Method destroy = type.getMethod("nativeDestroy", long.class);
                destroy.invoke(null, nativeRef);
            } catch (ReflectiveOperationException | UnsatisfiedLinkError e) {
                // the native library is gone with the process
            }
        });
    }
}
