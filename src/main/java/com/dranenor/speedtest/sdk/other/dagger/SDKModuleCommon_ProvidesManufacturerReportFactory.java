/*
 * Supplies a ManufacturerReport by resolving a ContextualProvider from the injected provider and
 * handing it to SDKModuleCommon.providesManufacturerReport, which must not return null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ContextualProvider;
import app.telemetry.ManufacturerReport;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesManufacturerReportFactory implements Provider<ManufacturerReport> {
    private final SDKModuleCommon module;
    /**
     * Resolved again on every get() call; the ContextualProvider it yields is the only argument of
     * the module method.
     */
    private final Provider<ContextualProvider> samsungConnectivityListenerProvider;

    public SDKModuleCommon_ProvidesManufacturerReportFactory(SDKModuleCommon module, Provider<ContextualProvider> samsungConnectivityListenerProvider) {
        this.module = module;
        this.samsungConnectivityListenerProvider = samsungConnectivityListenerProvider;
    }

    @Override
    public ManufacturerReport get() {
        // Nothing is cached here, so each call runs the module method again.
        return providesManufacturerReport(module, samsungConnectivityListenerProvider.get());
    }

    public static SDKModuleCommon_ProvidesManufacturerReportFactory create(SDKModuleCommon module, Provider<ContextualProvider> samsungConnectivityListenerProvider) {
        return new SDKModuleCommon_ProvidesManufacturerReportFactory(module, samsungConnectivityListenerProvider);
    }

    public static ManufacturerReport providesManufacturerReport(SDKModuleCommon module, ContextualProvider samsungConnectivityListener) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesManufacturerReport(samsungConnectivityListener));
    }
}
