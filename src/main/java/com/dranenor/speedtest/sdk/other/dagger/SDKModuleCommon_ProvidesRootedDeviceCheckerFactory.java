/*
 * Builds a RootDetector each time it is asked, by handing the Context from contextProvider to the
 * module's providesRootedDeviceChecker and rejecting a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.RootDetector;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies RootDetector, and its only input is the Context from contextProvider.
 */
public final class SDKModuleCommon_ProvidesRootedDeviceCheckerFactory implements Provider<RootDetector> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;

    public SDKModuleCommon_ProvidesRootedDeviceCheckerFactory(SDKModuleCommon module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RootDetector get() {
        // Nothing is stored between calls, so every get() fetches the Context again and reruns the
        // module method.
        return providesRootedDeviceChecker(module, contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesRootedDeviceCheckerFactory create(SDKModuleCommon module, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesRootedDeviceCheckerFactory(module, contextProvider);
    }

    /**
     * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException when
     * the module returns null, so no null detector leaves here.
     */
    public static RootDetector providesRootedDeviceChecker(SDKModuleCommon instance, Context context) {
        return (RootDetector) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesRootedDeviceChecker(context));
    }
}
