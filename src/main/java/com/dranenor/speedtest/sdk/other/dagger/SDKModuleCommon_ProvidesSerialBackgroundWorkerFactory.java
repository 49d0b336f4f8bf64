/*
 * Wraps the ExecutorService from sbwProvider into the Executor returned by
 * SDKModuleCommon.providesSerialBackgroundWorker, rejecting a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory implements Provider<Executor> {
    private final SDKModuleCommon module;
    /**
     * Resolved on every get(); the ExecutorService it yields is the only input to the module
     * method.
     */
    private final Provider<ExecutorService> sbwProvider;

    public SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory(SDKModuleCommon module, Provider<ExecutorService> sbwProvider) {
        this.module = module;
        this.sbwProvider = sbwProvider;
    }

    @Override
    public Executor get() {
        return providesSerialBackgroundWorker(module, sbwProvider.get());
    }

    public static SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory create(SDKModuleCommon module, Provider<ExecutorService> sbwProvider) {
        return new SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory(module, sbwProvider);
    }

    /**
     * Static route for callers that already hold the ExecutorService; a null from the module ends
     * in NullPointerException.
     */
    public static Executor providesSerialBackgroundWorker(SDKModuleCommon instance, ExecutorService sbw) {
        return (Executor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSerialBackgroundWorker(sbw));
    }
}
