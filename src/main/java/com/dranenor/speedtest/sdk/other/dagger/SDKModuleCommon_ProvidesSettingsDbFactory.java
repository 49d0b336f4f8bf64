/*
 * Produces a ReportSink by passing the SettingsStore2 from settingsShimProvider to
 * SDKModuleCommon.providesSettingsDb, with a null result rejected. The factory holds only the
 * module and the shim provider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportSink;
import app.telemetry.SettingsStore2;

import javax.inject.Provider;

/**
 * Supplies ReportSink built on a SettingsStore2. The shim comes from a Context, so ReportSink
 * reaches Context only through the shim.
 */
public final class SDKModuleCommon_ProvidesSettingsDbFactory implements Provider<ReportSink> {
    private final SDKModuleCommon module;
    private final Provider<SettingsStore2> settingsShimProvider;

    public SDKModuleCommon_ProvidesSettingsDbFactory(SDKModuleCommon module, Provider<SettingsStore2> settingsShimProvider) {
        this.module = module;
        this.settingsShimProvider = settingsShimProvider;
    }

    @Override
    public ReportSink get() {
        // Each call resolves the shim again and asks the module for a sink; this object keeps
        // neither.
        return providesSettingsDb(module, settingsShimProvider.get());
    }

    public static SDKModuleCommon_ProvidesSettingsDbFactory create(SDKModuleCommon module, Provider<SettingsStore2> settingsShimProvider) {
        return new SDKModuleCommon_ProvidesSettingsDbFactory(module, settingsShimProvider);
    }

    /**
     * Takes a ready SettingsStore2; a null from the module method becomes a NullPointerException
     * rather than a null ReportSink.
     */
    public static ReportSink providesSettingsDb(SDKModuleCommon instance, SettingsStore2 settingsShim) {
        return (ReportSink) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSettingsDb(settingsShim));
    }
}
