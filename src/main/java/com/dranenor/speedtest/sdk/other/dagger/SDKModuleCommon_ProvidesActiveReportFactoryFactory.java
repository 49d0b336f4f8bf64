/*
 * Supplies an ActiveReportFactory by fetching a ReportDaoProvider from daoAccessorProvider and
 * passing it to SDKModuleCommon.providesActiveReportFactory, checking the result for null. No
 * instance is stored, so each get() repeats both steps.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ActiveReportFactory;
import app.telemetry.ReportDaoProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesActiveReportFactoryFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider daoAccessorProvider;

    public SDKModuleCommon_ProvidesActiveReportFactoryFactory(SDKModuleCommon module, Provider daoAccessorProvider) {

        this.module = module;
        this.daoAccessorProvider = daoAccessorProvider;

    }

    @Override
    public ActiveReportFactory get() {
        // The cast to ReportDaoProvider throws ClassCastException if the upstream provider returns
        // another type.
        return providesActiveReportFactory(module, (ReportDaoProvider) daoAccessorProvider.get());
    }

    public static SDKModuleCommon_ProvidesActiveReportFactoryFactory create(SDKModuleCommon module, Provider daoAccessorProvider) {
        return new SDKModuleCommon_ProvidesActiveReportFactoryFactory(module, daoAccessorProvider);

    }

    public static ActiveReportFactory providesActiveReportFactory(SDKModuleCommon module, ReportDaoProvider daoAccessor) {
        ActiveReportFactory instance = module.providesActiveReportFactory(daoAccessor);
        // Rejects a null from the module with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
