/*
 * Produces an IspInfo.RxIspInfoProvider by combining an IspInfo.IspInfoProvider with an Executor
 * through SDKModuleCommon.providesSingleIspInfo. get() resolves the IspInfoProvider first and the
 * Executor second, then delegates to the static method, which rejects a null result. The serial
 * background worker factory in this package yields an Executor, the same type this factory asks
 * for.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtestengine.reporting.IspInfo;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesSingleIspInfoFactory implements Provider<IspInfo.RxIspInfoProvider> {
    private final SDKModuleCommon module;
    private final Provider<IspInfo.IspInfoProvider> ispInfoProvider;
    /**
     * Supplies the Executor passed as the module's second argument.
     */
    private final Provider<Executor> serialBackgroundWorkerProvider;

    public SDKModuleCommon_ProvidesSingleIspInfoFactory(SDKModuleCommon module, Provider<IspInfo.IspInfoProvider> ispInfoProvider, Provider<Executor> serialBackgroundWorkerProvider) {
        this.module = module;
        this.ispInfoProvider = ispInfoProvider;
        this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    }

    @Override
    public IspInfo.RxIspInfoProvider get() {
        return providesSingleIspInfo(module, ispInfoProvider.get(), serialBackgroundWorkerProvider.get());
    }

    public static SDKModuleCommon_ProvidesSingleIspInfoFactory create(SDKModuleCommon module, Provider<IspInfo.IspInfoProvider> ispInfoProvider, Provider<Executor> serialBackgroundWorkerProvider) {
        return new SDKModuleCommon_ProvidesSingleIspInfoFactory(module, ispInfoProvider, serialBackgroundWorkerProvider);
    }

    /**
     * Callable directly with ready inputs; a null from the module ends in NullPointerException.
     */
    public static IspInfo.RxIspInfoProvider providesSingleIspInfo(SDKModuleCommon instance, IspInfo.IspInfoProvider ispInfoProvider, Executor serialBackgroundWorker) {
        return (IspInfo.RxIspInfoProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSingleIspInfo(ispInfoProvider, serialBackgroundWorker));
    }
}
