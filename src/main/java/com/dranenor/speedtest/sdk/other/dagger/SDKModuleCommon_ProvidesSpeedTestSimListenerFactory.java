package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SpeedTestSimListener;

import com.dranenor.speedtest.sdk.internal.SimListener;

import javax.inject.Provider;

/**
 * Supplies SpeedTestSimListener from a SimListener, which the SimListener factory builds from a
 * ServiceStateMonitor.
 */
public final class SDKModuleCommon_ProvidesSpeedTestSimListenerFactory implements Provider<SpeedTestSimListener> {
    private final SDKModuleCommon module;
    private final Provider<SimListener> simListenerProvider;

    public SDKModuleCommon_ProvidesSpeedTestSimListenerFactory(SDKModuleCommon module, Provider<SimListener> simListenerProvider) {
        this.module = module;
        this.simListenerProvider = simListenerProvider;
    }

    @Override
    public SpeedTestSimListener get() {
        // SimListener is resolved on each call and passed to the module unchanged.
        return providesSpeedTestSimListener(module, simListenerProvider.get());
    }

    public static SDKModuleCommon_ProvidesSpeedTestSimListenerFactory create(SDKModuleCommon module, Provider<SimListener> simListenerProvider) {
        return new SDKModuleCommon_ProvidesSpeedTestSimListenerFactory(module, simListenerProvider);
    }

    /**
     * Static form for callers already holding a SimListener.
     */
    public static SpeedTestSimListener providesSpeedTestSimListener(SDKModuleCommon instance, SimListener simListener) {
        return (SpeedTestSimListener) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSpeedTestSimListener(simListener));
    }
}
