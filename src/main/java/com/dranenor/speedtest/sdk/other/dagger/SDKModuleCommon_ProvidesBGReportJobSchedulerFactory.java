/*
 * Supplies a BGReportScheduler by taking a Context and two BGReportScheduler.ReportType values
 * from three providers and passing them to SDKModuleCommon.providesBGReportJobScheduler. The
 * factory stores only references, so each get() re-queries every provider and invokes the module
 * again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler.ReportType;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBGReportJobSchedulerFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider contextProvider;

    /**
     * backgroundInfoProvider and networkInfoProvider both yield ReportType, so only argument
     * position tells them apart here. Swapping the two providers in create() or the constructor
     * still compiles but passes each value to the other parameter.
     */
    private final Provider backgroundInfoProvider;

    private final Provider networkInfoProvider;

    public SDKModuleCommon_ProvidesBGReportJobSchedulerFactory(SDKModuleCommon module, Provider contextProvider, Provider backgroundInfoProvider, Provider networkInfoProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.backgroundInfoProvider = backgroundInfoProvider;
        this.networkInfoProvider = networkInfoProvider;

    }

    @Override
    public BGReportScheduler get() {
        // Providers are read left to right: context, then backgroundInfoProvider, then
        // networkInfoProvider. A wrong type from any of them throws ClassCastException.
        return providesBGReportJobScheduler(module, (Context) contextProvider.get(), (ReportType) backgroundInfoProvider.get(), (ReportType) networkInfoProvider.get());
    }

    public static SDKModuleCommon_ProvidesBGReportJobSchedulerFactory create(SDKModuleCommon module, Provider contextProvider, Provider backgroundInfoProvider, Provider networkInfoProvider) {
        return new SDKModuleCommon_ProvidesBGReportJobSchedulerFactory(module, contextProvider, backgroundInfoProvider, networkInfoProvider);

    }

    public static BGReportScheduler providesBGReportJobScheduler(SDKModuleCommon module, Context context, ReportType backgroundInfo, ReportType networkInfo) {
        BGReportScheduler instance = module.providesBGReportJobScheduler(context, backgroundInfo, networkInfo);
        // Rejects a null scheduler with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
