/*
 * Builds a SimListener from a ServiceStateMonitor through SDKModuleCommon.providesSimListener.
 * get() resolves the monitor and delegates to the static method, which rejects a null result; in
 * this package the DualSimOperatorProvider factory takes a SimListener provider as its input.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ServiceStateMonitor;

import com.dranenor.speedtest.sdk.internal.SimListener;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesSimListenerFactory implements Provider<SimListener> {
    private final SDKModuleCommon module;
    private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

    public SDKModuleCommon_ProvidesSimListenerFactory(SDKModuleCommon module, Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
        this.module = module;
        this.serviceStateMonitorProvider = serviceStateMonitorProvider;
    }

    @Override
    public SimListener get() {
        // The monitor is resolved on every call and no listener is kept here, so each call reaches
        // the module method.
        return providesSimListener(module, serviceStateMonitorProvider.get());
    }

    public static SDKModuleCommon_ProvidesSimListenerFactory create(SDKModuleCommon module, Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
        return new SDKModuleCommon_ProvidesSimListenerFactory(module, serviceStateMonitorProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static SimListener providesSimListener(SDKModuleCommon instance, ServiceStateMonitor serviceStateMonitor) {
        return (SimListener) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSimListener(serviceStateMonitor));
    }
}
