/*
 * Builds a SafeTimerScheduler on demand from three injected inputs: a Context, a ReportDefaults
 * held in clockProvider and a LocationSubjectSource held in idleMonitorProvider. get() resolves
 * all three providers, then delegates to the static providesSafeTimerManager, which calls the
 * module method and rejects a null result. The factory keeps only the module and the provider
 * references, so it holds no scheduler of its own.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportDefaults;
import app.telemetry.LocationSubjectSource;
import app.telemetry.SafeTimerScheduler;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies SafeTimerScheduler from a Context, a ReportDefaults and an LocationSubjectSource. SensorListenerRegistry is
 * built from this type, so changing these inputs reaches the sensor chain.
 */
public final class SDKModuleCommon_ProvidesSafeTimerManagerFactory implements Provider<SafeTimerScheduler> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;
    /**
     * clockProvider carries ReportDefaults and idleMonitorProvider carries LocationSubjectSource;
     * the constructor and create take them in that order, after the Context provider.
     */
    private final Provider<ReportDefaults> clockProvider;
    private final Provider<LocationSubjectSource> idleMonitorProvider;

    public SDKModuleCommon_ProvidesSafeTimerManagerFactory(SDKModuleCommon module, Provider<Context> contextProvider, Provider<ReportDefaults> clockProvider, Provider<LocationSubjectSource> idleMonitorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.idleMonitorProvider = idleMonitorProvider;
    }

    @Override
    public SafeTimerScheduler get() {
        // Resolves Context, then ReportDefaults, then LocationSubjectSource, in argument order, each time get() runs.
        return providesSafeTimerManager(module, contextProvider.get(), clockProvider.get(), idleMonitorProvider.get());
    }

    public static SDKModuleCommon_ProvidesSafeTimerManagerFactory create(SDKModuleCommon module, Provider<Context> contextProvider, Provider<ReportDefaults> clockProvider, Provider<LocationSubjectSource> idleMonitorProvider) {
        return new SDKModuleCommon_ProvidesSafeTimerManagerFactory(module, contextProvider, clockProvider, idleMonitorProvider);
    }

    /**
     * Callable without a factory instance; a null from the module method ends in
     * NullPointerException rather than a null scheduler being handed on.
     */
    public static SafeTimerScheduler providesSafeTimerManager(SDKModuleCommon instance, Context context, ReportDefaults clock, LocationSubjectSource idleMonitor) {
        return (SafeTimerScheduler) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSafeTimerManager(context, clock, idleMonitor));
    }
}
