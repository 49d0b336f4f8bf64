/*
 * Hands the Context from contextProvider to SDKModuleCommon.providesSignificantMotionMonitor and
 * returns the resulting ReportFilter after a null check.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportFilter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies ReportFilter from a Context alone.
 */
public final class SDKModuleCommon_ProvidesSignificantMotionMonitorFactory implements Provider<ReportFilter> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;

    public SDKModuleCommon_ProvidesSignificantMotionMonitorFactory(SDKModuleCommon module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ReportFilter get() {
        // Each get() fetches a Context and calls the module method anew; no ReportFilter is cached
        // in this object.
        return providesSignificantMotionMonitor(module, contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesSignificantMotionMonitorFactory create(SDKModuleCommon module, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesSignificantMotionMonitorFactory(module, contextProvider);
    }

    /**
     * Static path for callers that already hold a Context; a null module result becomes a
     * NullPointerException instead of a null ReportFilter.
     */
    public static ReportFilter providesSignificantMotionMonitor(SDKModuleCommon instance, Context context) {
        return (ReportFilter) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSignificantMotionMonitor(context));
    }
}
