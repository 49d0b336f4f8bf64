/*
 * Creates a SignalStrengthReporter on demand through
 * SDKModuleCommon.providesSignalStrengthMonitor, and the class holds no state beyond the module
 * and the Context provider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.SignalStrengthReporter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies SignalStrengthReporter, and the Context from contextProvider is its only input.
 */
public final class SDKModuleCommon_ProvidesSignalStrengthMonitorFactory implements Provider<SignalStrengthReporter> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;

    public SDKModuleCommon_ProvidesSignalStrengthMonitorFactory(SDKModuleCommon module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SignalStrengthReporter get() {
        // Resolves the Context and calls the module again on every invocation; this object never
        // stores a reporter.
        return providesSignalStrengthMonitor(module, contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesSignalStrengthMonitorFactory create(SDKModuleCommon module, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesSignalStrengthMonitorFactory(module, contextProvider);
    }

    /**
     * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if
     * the module method returns null, so a null reporter never leaves here.
     */
    public static SignalStrengthReporter providesSignalStrengthMonitor(SDKModuleCommon instance, Context context) {
        return (SignalStrengthReporter) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSignalStrengthMonitor(context));
    }
}
