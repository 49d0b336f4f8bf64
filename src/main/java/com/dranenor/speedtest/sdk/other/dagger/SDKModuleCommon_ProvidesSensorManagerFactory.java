/*
 * Obtains the platform SensorManager through SDKModuleCommon.providesSensorManager, using the
 * Context from appContextProvider, and refuses a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;
import android.hardware.SensorManager;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesSensorManagerFactory implements Provider<SensorManager> {
    private final SDKModuleCommon module;
    private final Provider<Context> appContextProvider;

    public SDKModuleCommon_ProvidesSensorManagerFactory(SDKModuleCommon module, Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public SensorManager get() {
        // No caching: each call reads the Context again and calls the module once more.
        return providesSensorManager(module, appContextProvider.get());
    }

    public static SDKModuleCommon_ProvidesSensorManagerFactory create(SDKModuleCommon module, Provider<Context> appContextProvider) {
        return new SDKModuleCommon_ProvidesSensorManagerFactory(module, appContextProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module gives back null, so a
     * null SensorManager never reaches the sensor factories through this path.
     */
    public static SensorManager providesSensorManager(SDKModuleCommon instance, Context context) {
        return (SensorManager) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSensorManager(context));
    }
}
