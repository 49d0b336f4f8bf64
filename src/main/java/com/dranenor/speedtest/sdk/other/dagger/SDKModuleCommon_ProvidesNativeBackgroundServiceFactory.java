/*
 * Yields a NativeBackgroundService that SDKModuleCommon builds from a BGReportScheduler, which
 * get() obtains from jobSchedulerProvider at call time.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.NativeBackgroundService;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesNativeBackgroundServiceFactory implements Provider<NativeBackgroundService> {
    private final SDKModuleCommon module;
    /**
     * Whatever the field name suggests, this supplies a BGReportScheduler, and its get() runs on
     * every call of this factory's get().
     */
    private final Provider<BGReportScheduler> jobSchedulerProvider;

    public SDKModuleCommon_ProvidesNativeBackgroundServiceFactory(SDKModuleCommon module, Provider<BGReportScheduler> jobSchedulerProvider) {
        this.module = module;
        this.jobSchedulerProvider = jobSchedulerProvider;
    }

    @Override
    public NativeBackgroundService get() {
        return providesNativeBackgroundService(module, jobSchedulerProvider.get());
    }

    public static SDKModuleCommon_ProvidesNativeBackgroundServiceFactory create(SDKModuleCommon module, Provider<BGReportScheduler> jobSchedulerProvider) {
        // Static equivalent of the constructor.
        return new SDKModuleCommon_ProvidesNativeBackgroundServiceFactory(module, jobSchedulerProvider);
    }

    public static NativeBackgroundService providesNativeBackgroundService(SDKModuleCommon module, BGReportScheduler jobScheduler) {
        // Callers that already hold a BGReportScheduler can use this directly and skip the
        // provider; a null module result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesNativeBackgroundService(jobScheduler));
    }
}
