/*
 * Supplies an ImsEventReportFactory.Factory by fetching a MemoryState.MemoryReader from
 * memoryInfoReportFactoryProvider and passing it to
 * SDKModuleCommon.providesActivityManagerReport_Factory. The factory holds only the module and the
 * upstream provider, so every get() repeats the lookup and the module call.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ImsEventReportFactory;
import app.telemetry.MemoryState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory implements Provider {
    private final SDKModuleCommon module;

    /**
     * Must yield a MemoryState.MemoryReader; get() casts to that type and throws
     * ClassCastException otherwise.
     */
    private final Provider memoryInfoReportFactoryProvider;

    public SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory(SDKModuleCommon module, Provider memoryInfoReportFactoryProvider) {

        this.module = module;
        this.memoryInfoReportFactoryProvider = memoryInfoReportFactoryProvider;

    }

    @Override
    public ImsEventReportFactory.Factory get() {
        return providesActivityManagerReport_Factory(module, (MemoryState.MemoryReader) memoryInfoReportFactoryProvider.get());
    }

    public static SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory create(SDKModuleCommon module, Provider memoryInfoReportFactoryProvider) {
        return new SDKModuleCommon_ProvidesActivityManagerReport_FactoryFactory(module, memoryInfoReportFactoryProvider);

    }

    public static ImsEventReportFactory.Factory providesActivityManagerReport_Factory(SDKModuleCommon module, MemoryState.MemoryReader memoryInfoReportFactory) {
        ImsEventReportFactory.Factory instance = module.providesActivityManagerReport_Factory(memoryInfoReportFactory);
        // Turns a null from the module into a NullPointerException instead of passing it on.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
