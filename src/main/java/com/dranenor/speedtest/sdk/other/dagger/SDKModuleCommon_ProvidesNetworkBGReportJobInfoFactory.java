/*
 * Exposes the BGReportScheduler.ReportType returned by
 * SDKModuleCommon.providesNetworkBGReportJobInfo, which takes no other inputs.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory implements Provider<BGReportScheduler.ReportType> {
    private final SDKModuleCommon module;

    public SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory(SDKModuleCommon module) {
        this.module = module;
    }

    @Override
    public BGReportScheduler.ReportType get() {
        // Every call goes through the static helper, so the module method runs each time.
        return providesNetworkBGReportJobInfo(module);
    }

    public static SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory create(SDKModuleCommon module) {
        return new SDKModuleCommon_ProvidesNetworkBGReportJobInfoFactory(module);
    }

    public static BGReportScheduler.ReportType providesNetworkBGReportJobInfo(SDKModuleCommon module) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesNetworkBGReportJobInfo());
    }
}
