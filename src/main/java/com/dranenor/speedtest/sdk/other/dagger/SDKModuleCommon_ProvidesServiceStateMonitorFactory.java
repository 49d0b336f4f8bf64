/*
 * Creates a ServiceStateMonitor on demand by passing a Context and an
 * ActiveCellNetworkChangeMonitor to SDKModuleCommon.providesServiceStateMonitor. get() resolves
 * the Context first and the change monitor second, following argument order, then delegates to the
 * static method. That method is also callable directly with ready values, and it rejects a null
 * result with NullPointerException. The factory holds only the module and two provider references.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ActiveCellNetworkChangeMonitor;
import app.telemetry.ServiceStateMonitor;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies ServiceStateMonitor from a Context and a ActiveCellNetworkChangeMonitor.
 * SimListener is built from this monitor and SpeedTestSimListener from SimListener, so changes
 * here reach both.
 */
public final class SDKModuleCommon_ProvidesServiceStateMonitorFactory implements Provider<ServiceStateMonitor> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;
    private final Provider<ActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider;

    public SDKModuleCommon_ProvidesServiceStateMonitorFactory(SDKModuleCommon module, Provider<Context> contextProvider, Provider<ActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.combinedActiveCellNetworkChangeMonitorProvider = combinedActiveCellNetworkChangeMonitorProvider;
    }

    @Override
    public ServiceStateMonitor get() {
        // Nothing is cached, so each call resolves both providers and asks the module for a
        // monitor again.
        return providesServiceStateMonitor(module, contextProvider.get(), combinedActiveCellNetworkChangeMonitorProvider.get());
    }

    public static SDKModuleCommon_ProvidesServiceStateMonitorFactory create(SDKModuleCommon module, Provider<Context> contextProvider, Provider<ActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
        return new SDKModuleCommon_ProvidesServiceStateMonitorFactory(module, contextProvider, combinedActiveCellNetworkChangeMonitorProvider);
    }

    public static ServiceStateMonitor providesServiceStateMonitor(SDKModuleCommon instance, Context context, ActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor) {
        // Static path for callers that already hold both inputs; the null check runs here, so
        // every caller of this method gets a non-null monitor or an exception.
        return (ServiceStateMonitor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesServiceStateMonitor(context, combinedActiveCellNetworkChangeMonitor));
    }
}
