/*
 * Builds a SensorListenerRegistry on demand from a SafeTimerScheduler and the platform
 * SensorManager, through SDKModuleCommon.providesSensorListenerManager. Only references to the
 * module and the two providers are held; the instance path resolves both on every get() and the
 * static path takes them ready-made. In this package SafeTimerScheduler is built from a Context, a
 * ReportDefaults and a LocationSubjectSource, so those inputs also shape this registry.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.SafeTimerScheduler;
import app.telemetry.SensorListenerRegistry;

import android.hardware.SensorManager;

import javax.inject.Provider;

/**
 * Supplies SensorListenerRegistry from a SafeTimerScheduler and the platform SensorManager. The
 * sensor report factory takes this registry as an input.
 */
public final class SDKModuleCommon_ProvidesSensorListenerManagerFactory implements Provider<SensorListenerRegistry> {
    private final SDKModuleCommon module;
    private final Provider<SafeTimerScheduler> safeTimerManagerProvider;
    /**
     * Supplies the second module argument; the sensor report factory also takes a Provider of
     * SensorManager.
     */
    private final Provider<SensorManager> sensorManagerProvider;

    public SDKModuleCommon_ProvidesSensorListenerManagerFactory(SDKModuleCommon module, Provider<SafeTimerScheduler> safeTimerManagerProvider, Provider<SensorManager> sensorManagerProvider) {
        this.module = module;
        this.safeTimerManagerProvider = safeTimerManagerProvider;
        this.sensorManagerProvider = sensorManagerProvider;
    }

    @Override
    public SensorListenerRegistry get() {
        // SafeTimerScheduler is resolved before SensorManager on each call, following argument
        // order.
        return providesSensorListenerManager(module, safeTimerManagerProvider.get(), sensorManagerProvider.get());
    }

    public static SDKModuleCommon_ProvidesSensorListenerManagerFactory create(SDKModuleCommon module, Provider<SafeTimerScheduler> safeTimerManagerProvider, Provider<SensorManager> sensorManagerProvider) {
        return new SDKModuleCommon_ProvidesSensorListenerManagerFactory(module, safeTimerManagerProvider, sensorManagerProvider);
    }

    /**
     * A null result from the module raises NullPointerException here instead of reaching callers.
     */
    public static SensorListenerRegistry providesSensorListenerManager(SDKModuleCommon instance, SafeTimerScheduler safeTimerManager, SensorManager sensorManager) {
        return (SensorListenerRegistry) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSensorListenerManager(safeTimerManager, sensorManager));
    }
}
