/*
 * Yields an UploadSettings that SDKModuleCommon.providesPartialFailedConfigStorage builds from a
 * ReportSink.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportSink;
import app.telemetry.UploadSettings;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory implements Provider<UploadSettings> {
    private final SDKModuleCommon module;
    /**
     * Whatever the field name says, this provider supplies a ReportSink, the single argument of
     * the module method.
     */
    private final Provider<ReportSink> settingsDbProvider;

    public SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory(SDKModuleCommon module, Provider<ReportSink> settingsDbProvider) {
        this.module = module;
        this.settingsDbProvider = settingsDbProvider;
    }

    @Override
    public UploadSettings get() {
        // Resolves the ReportSink on every call and delegates to the static helper.
        return providesPartialFailedConfigStorage(module, settingsDbProvider.get());
    }

    public static SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory create(SDKModuleCommon module, Provider<ReportSink> settingsDbProvider) {
        return new SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory(module, settingsDbProvider);
    }

    public static UploadSettings providesPartialFailedConfigStorage(SDKModuleCommon module, ReportSink settingsDb) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesPartialFailedConfigStorage(settingsDb));
    }
}
