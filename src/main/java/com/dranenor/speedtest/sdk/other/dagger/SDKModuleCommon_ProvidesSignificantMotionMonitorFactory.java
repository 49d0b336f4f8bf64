package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SignificantMotionMonitor;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies SignificantMotionMonitor from a Context alone.
 */
public final class SDKModuleCommon_ProvidesSignificantMotionMonitorFactory implements Provider<SignificantMotionMonitor> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;

    public SDKModuleCommon_ProvidesSignificantMotionMonitorFactory(SDKModuleCommon module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SignificantMotionMonitor get() {
        // Context is resolved on every call and nothing is stored here, so each get() reaches the
        // module again.
        return providesSignificantMotionMonitor(module, contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesSignificantMotionMonitorFactory create(SDKModuleCommon module, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesSignificantMotionMonitorFactory(module, contextProvider);
    }

    /**
     * Static form for callers that already hold a Context.
     */
    public static SignificantMotionMonitor providesSignificantMotionMonitor(SDKModuleCommon instance, Context context) {
        return (SignificantMotionMonitor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSignificantMotionMonitor(context));
    }
}
