/*
 * Builds a SettingsStore2 on demand from a Context via SDKModuleCommon.providesSettingsDbShim, and
 * turns a null result into NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.SettingsStore2;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies SettingsStore2 from a Context alone, and SettingsDb is built on top of this shim.
 */
public final class SDKModuleCommon_ProvidesSettingsDbShimFactory implements Provider<SettingsStore2> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;

    public SDKModuleCommon_ProvidesSettingsDbShimFactory(SDKModuleCommon module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingsStore2 get() {
        // The Context is resolved on each call and nothing is cached, so repeated calls each reach
        // the module method.
        return providesSettingsDbShim(module, contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesSettingsDbShimFactory create(SDKModuleCommon module, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesSettingsDbShimFactory(module, contextProvider);
    }

    /**
     * Static route for callers holding a Context; the ReportSink factory in this package takes a
     * SettingsStore2 provider as its input.
     */
    public static SettingsStore2 providesSettingsDbShim(SDKModuleCommon instance, Context context) {
        return (SettingsStore2) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSettingsDbShim(context));
    }
}
