/*
 * Adapts an AndroidCaptureDeviceTask to the NativeCaptureDeviceTask type through
 * SDKModuleCommon.providesNativeCaptureDeviceTask. get() first resolves the Android task from its
 * provider, then calls the static helper, which also rejects a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.NativeCaptureDeviceTask;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory implements Provider<NativeCaptureDeviceTask> {
    private final SDKModuleCommon module;
    /**
     * Resolved once per get() call, so whether the same task object is reused depends on this
     * provider, not on this class.
     */
    private final Provider<AndroidCaptureDeviceTask> androidCaptureDeviceTaskProvider;

    public SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory(SDKModuleCommon module, Provider<AndroidCaptureDeviceTask> androidCaptureDeviceTaskProvider) {
        this.module = module;
        this.androidCaptureDeviceTaskProvider = androidCaptureDeviceTaskProvider;
    }

    @Override
    public NativeCaptureDeviceTask get() {
        // No task is held between calls; each call resolves the input and runs the module method
        // again.
        return providesNativeCaptureDeviceTask(module, androidCaptureDeviceTaskProvider.get());
    }

    public static SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory create(SDKModuleCommon module, Provider<AndroidCaptureDeviceTask> androidCaptureDeviceTaskProvider) {
        return new SDKModuleCommon_ProvidesNativeCaptureDeviceTaskFactory(module, androidCaptureDeviceTaskProvider);
    }

    public static NativeCaptureDeviceTask providesNativeCaptureDeviceTask(SDKModuleCommon module, AndroidCaptureDeviceTask androidCaptureDeviceTask) {
        // Throws NullPointerException instead of returning null if the module method yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesNativeCaptureDeviceTask(androidCaptureDeviceTask));
    }
}
