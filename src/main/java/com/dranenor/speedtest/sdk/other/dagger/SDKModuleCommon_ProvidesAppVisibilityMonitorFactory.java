/*
 * Supplies a ForegroundTracker by passing an Application from applicationProvider to
 * SDKModuleCommon.providesAppVisibilityMonitor and checking the result for null. Nothing is stored
 * between calls, so each get() fetches a fresh value from applicationProvider and calls the module
 * again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ForegroundTracker;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesAppVisibilityMonitorFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider applicationProvider;

    public SDKModuleCommon_ProvidesAppVisibilityMonitorFactory(SDKModuleCommon module, Provider applicationProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;

    }

    @Override
    public ForegroundTracker get() {
        // The Application cast throws ClassCastException if applicationProvider yields another
        // type.
        return providesAppVisibilityMonitor(module, (Application) applicationProvider.get());
    }

    public static SDKModuleCommon_ProvidesAppVisibilityMonitorFactory create(SDKModuleCommon module, Provider applicationProvider) {
        return new SDKModuleCommon_ProvidesAppVisibilityMonitorFactory(module, applicationProvider);

    }

    public static ForegroundTracker providesAppVisibilityMonitor(SDKModuleCommon module, Application application) {
        ForegroundTracker instance = module.providesAppVisibilityMonitor(application);
        // A null from the module is reported as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
