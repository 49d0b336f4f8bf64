/*
 * Supplies a SensorObservableFactory by gathering a ConfigProvider, a SensorReportFactory, an
 * Android SensorManager and a SensorListenerRegistry from four providers and passing them to
 * SDKModuleCommon.providesAsyncDataReportFactory. The factory keeps no instance of its own, so
 * every get() queries all four providers again and repeats the module call. create() and the
 * constructor only store references and do not call any of the providers.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ConfigProvider;
import app.telemetry.SensorListenerRegistry;
import app.telemetry.SensorObservableFactory;
import app.telemetry.SensorReportFactory;

import android.hardware.SensorManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider configProvider;

    /**
     * Must yield a SensorReportFactory, the type get() casts it to.
     */
    private final Provider sensorBuilderFactoryProvider;

    private final Provider sensorManagerProvider;

    /**
     * Must yield a SensorListenerRegistry; get() casts its result to that type.
     */
    private final Provider sensorListenerManagerProvider;

    public SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory(SDKModuleCommon module, Provider configProvider, Provider sensorBuilderFactoryProvider, Provider sensorManagerProvider, Provider sensorListenerManagerProvider) {

        this.module = module;
        this.configProvider = configProvider;
        this.sensorBuilderFactoryProvider = sensorBuilderFactoryProvider;
        this.sensorManagerProvider = sensorManagerProvider;
        this.sensorListenerManagerProvider = sensorListenerManagerProvider;

    }

    @Override
    public SensorObservableFactory get() {
        // Providers are queried in parameter order, configProvider first and
        // sensorListenerManagerProvider last. If one yields the wrong type, ClassCastException
        // stops the call and the later providers are not queried.
        return providesAsyncDataReportFactory(module, (ConfigProvider) configProvider.get(), (SensorReportFactory) sensorBuilderFactoryProvider.get(), (SensorManager) sensorManagerProvider.get(), (SensorListenerRegistry) sensorListenerManagerProvider.get());
    }

    public static SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory create(SDKModuleCommon module, Provider configProvider, Provider sensorBuilderFactoryProvider, Provider sensorManagerProvider, Provider sensorListenerManagerProvider) {
        return new SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory(module, configProvider, sensorBuilderFactoryProvider, sensorManagerProvider, sensorListenerManagerProvider);

    }

    public static SensorObservableFactory providesAsyncDataReportFactory(SDKModuleCommon module, ConfigProvider config, SensorReportFactory sensorBuilderFactory, SensorManager sensorManager, SensorListenerRegistry sensorListenerManager) {
        SensorObservableFactory instance = module.providesAsyncDataReportFactory(config, sensorBuilderFactory, sensorManager, sensorListenerManager);
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
