/*
 * Supplies an ExecutorService from SDKModuleCommon.providesSerialBackgroundWorkerExecutorService,
 * which takes no arguments, so this factory depends on the module alone.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory implements Provider<ExecutorService> {
    private final SDKModuleCommon module;

    public SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory(SDKModuleCommon module) {
        this.module = module;
    }

    @Override
    public ExecutorService get() {
        // Each call runs the module method again; whether callers share one service depends on
        // that method, since nothing is kept here.
        return providesSerialBackgroundWorkerExecutorService(module);
    }

    public static SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory create(SDKModuleCommon module) {
        return new SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory(module);
    }

    /**
     * Throws NullPointerException when the module returns null.
     */
    public static ExecutorService providesSerialBackgroundWorkerExecutorService(SDKModuleCommon instance) {
        return (ExecutorService) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSerialBackgroundWorkerExecutorService());
    }
}
