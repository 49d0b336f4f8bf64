/*
 * Supplies an AppReport.AppReportFactory by combining an AppVersionManager and a Committable, each
 * pulled from its own provider, through SDKModuleCommon.providesAppReport_Factory. get() holds no
 * cached result and goes through both providers and the module on every call. The static method
 * performs the same module call and null check for callers that already hold both arguments.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.AppReport;
import app.telemetry.AppVersionManager;
import app.telemetry.Committable;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesAppReport_FactoryFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider appVersionManagerProvider;

    /**
     * Must yield a Committable, the type get() casts its result to.
     */
    private final Provider gitCommitDataSourceProvider;

    public SDKModuleCommon_ProvidesAppReport_FactoryFactory(SDKModuleCommon module, Provider appVersionManagerProvider, Provider gitCommitDataSourceProvider) {

        this.module = module;
        this.appVersionManagerProvider = appVersionManagerProvider;
        this.gitCommitDataSourceProvider = gitCommitDataSourceProvider;

    }

    @Override
    public AppReport.AppReportFactory get() {
        return providesAppReport_Factory(module, (AppVersionManager) appVersionManagerProvider.get(), (Committable) gitCommitDataSourceProvider.get());
    }

    public static SDKModuleCommon_ProvidesAppReport_FactoryFactory create(SDKModuleCommon module, Provider appVersionManagerProvider, Provider gitCommitDataSourceProvider) {
        return new SDKModuleCommon_ProvidesAppReport_FactoryFactory(module, appVersionManagerProvider, gitCommitDataSourceProvider);

    }

    public static AppReport.AppReportFactory providesAppReport_Factory(SDKModuleCommon module, AppVersionManager appVersionManager, Committable gitCommitDataSource) {
        AppReport.AppReportFactory instance = module.providesAppReport_Factory(appVersionManager, gitCommitDataSource);
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
