/*
 * Turns a SimListener into a DualSimOperatorProvider via
 * SDKModuleCommon.providesSpeedTestSimListener, resolving the listener on each get() and rejecting
 * a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.DualSimOperatorProvider;

import com.dranenor.speedtest.sdk.internal.SimListener;

import javax.inject.Provider;

/**
 * Supplies DualSimOperatorProvider from a SimListener, which the SimListener factory builds from a
 * ServiceStateMonitor.
 */
public final class SDKModuleCommon_ProvidesSpeedTestSimListenerFactory implements Provider<DualSimOperatorProvider> {
    private final SDKModuleCommon module;
    private final Provider<SimListener> simListenerProvider;

    public SDKModuleCommon_ProvidesSpeedTestSimListenerFactory(SDKModuleCommon module, Provider<SimListener> simListenerProvider) {
        this.module = module;
        this.simListenerProvider = simListenerProvider;
    }

    @Override
    public DualSimOperatorProvider get() {
        // No DualSimOperatorProvider is stored, so each call resolves a SimListener and invokes
        // the module method again.
        return providesSpeedTestSimListener(module, simListenerProvider.get());
    }

    public static SDKModuleCommon_ProvidesSpeedTestSimListenerFactory create(SDKModuleCommon module, Provider<SimListener> simListenerProvider) {
        return new SDKModuleCommon_ProvidesSpeedTestSimListenerFactory(module, simListenerProvider);
    }

    /**
     * Static route for callers holding a SimListener; checkNotNullFromProvides throws
     * NullPointerException when the module returns null, so this method never returns null.
     */
    public static DualSimOperatorProvider providesSpeedTestSimListener(SDKModuleCommon instance, SimListener simListener) {
        return (DualSimOperatorProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSpeedTestSimListener(simListener));
    }
}
