/*
 * Produces a SensorReportFactory by handing the platform SensorManager and a
 * SensorListenerRegistry to SDKModuleCommon.providesSensorBuilderFactory. get() resolves both
 * providers, SensorManager first, then delegates to the static method, which rejects a null
 * result. The registry type is itself built from a SafeTimerScheduler and a SensorManager by the
 * listener registry factory in this package, so this factory sits at the end of that chain.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.SensorListenerRegistry;
import app.telemetry.SensorReportFactory;

import android.hardware.SensorManager;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesSensorBuilderFactoryFactory implements Provider<SensorReportFactory> {
    private final SDKModuleCommon module;
    private final Provider<SensorManager> sensorManagerProvider;
    private final Provider<SensorListenerRegistry> sensorListenerManagerProvider;

    public SDKModuleCommon_ProvidesSensorBuilderFactoryFactory(SDKModuleCommon module, Provider<SensorManager> sensorManagerProvider, Provider<SensorListenerRegistry> sensorListenerManagerProvider) {
        this.module = module;
        this.sensorManagerProvider = sensorManagerProvider;
        this.sensorListenerManagerProvider = sensorListenerManagerProvider;
    }

    @Override
    public SensorReportFactory get() {
        return providesSensorBuilderFactory(module, sensorManagerProvider.get(), sensorListenerManagerProvider.get());
    }

    public static SDKModuleCommon_ProvidesSensorBuilderFactoryFactory create(SDKModuleCommon module, Provider<SensorManager> sensorManagerProvider, Provider<SensorListenerRegistry> sensorListenerManagerProvider) {
        return new SDKModuleCommon_ProvidesSensorBuilderFactoryFactory(module, sensorManagerProvider, sensorListenerManagerProvider);
    }

    /**
     * Usable without a factory instance; a null from the module becomes a NullPointerException, so
     * the returned factory is never null.
     */
    public static SensorReportFactory providesSensorBuilderFactory(SDKModuleCommon instance, SensorManager sensorManager, SensorListenerRegistry sensorListenerRegistry) {
        return (SensorReportFactory) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSensorBuilderFactory(sensorManager, sensorListenerRegistry));
    }
}
