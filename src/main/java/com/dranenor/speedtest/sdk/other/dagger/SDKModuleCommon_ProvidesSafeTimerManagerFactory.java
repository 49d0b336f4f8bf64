package com.dranenor.speedtest.sdk.other.dagger;

import OKL.Clock;
import OKL.IdleMonitor;
import OKL.SafeTimerManager;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies SafeTimerManager from a Context, a Clock and an IdleMonitor. SensorListenerRegistry is
 * built from this type, so changing these inputs reaches the sensor chain.
 */
public final class SDKModuleCommon_ProvidesSafeTimerManagerFactory implements Provider<SafeTimerManager> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<IdleMonitor> idleMonitorProvider;

    public SDKModuleCommon_ProvidesSafeTimerManagerFactory(SDKModuleCommon module, Provider<Context> contextProvider, Provider<Clock> clockProvider, Provider<IdleMonitor> idleMonitorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.idleMonitorProvider = idleMonitorProvider;
    }

    @Override
    public SafeTimerManager get() {
        // Resolves Context, then Clock, then IdleMonitor, in argument order, each time get() runs.
        return providesSafeTimerManager(module, contextProvider.get(), clockProvider.get(), idleMonitorProvider.get());
    }

    public static SDKModuleCommon_ProvidesSafeTimerManagerFactory create(SDKModuleCommon module, Provider<Context> contextProvider, Provider<Clock> clockProvider, Provider<IdleMonitor> idleMonitorProvider) {
        return new SDKModuleCommon_ProvidesSafeTimerManagerFactory(module, contextProvider, clockProvider, idleMonitorProvider);
    }

    /**
     * Lets callers pass the three inputs directly, with no providers involved.
     */
    public static SafeTimerManager providesSafeTimerManager(SDKModuleCommon instance, Context context, Clock clock, IdleMonitor idleMonitor) {
        return (SafeTimerManager) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSafeTimerManager(context, clock, idleMonitor));
    }
}
