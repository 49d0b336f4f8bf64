/*
 * Supplies a ReportVisitor by passing a ReportSink from settingsDbProvider to
 * SDKModuleCommon.providesBGReportDataStore. No instance is stored, so every get() repeats the
 * provider lookup and the module call.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportSink;
import app.telemetry.ReportVisitor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBGReportDataStoreFactory implements Provider {
    private final SDKModuleCommon module;

    /**
     * Must yield a ReportSink; get() casts to that type and throws ClassCastException otherwise.
     */
    private final Provider settingsDbProvider;

    public SDKModuleCommon_ProvidesBGReportDataStoreFactory(SDKModuleCommon module, Provider settingsDbProvider) {

        this.module = module;
        this.settingsDbProvider = settingsDbProvider;

    }

    @Override
    public ReportVisitor get() {
        return providesBGReportDataStore(module, (ReportSink) settingsDbProvider.get());
    }

    public static SDKModuleCommon_ProvidesBGReportDataStoreFactory create(SDKModuleCommon module, Provider settingsDbProvider) {
        return new SDKModuleCommon_ProvidesBGReportDataStoreFactory(module, settingsDbProvider);

    }

    public static ReportVisitor providesBGReportDataStore(SDKModuleCommon module, ReportSink settingsDb) {
        ReportVisitor instance = module.providesBGReportDataStore(settingsDb);
        // Converts a null from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
