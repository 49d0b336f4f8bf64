/*
 * Supplies the BGReportScheduler.ReportType that SDKModuleCommon.providesBackgroundBGReportJobInfo
 * returns, through the Provider get method or through the static helper that get delegates to. No
 * state is kept beyond the module, so every get repeats the module call.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory
    implements Provider {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public BGReportScheduler.ReportType get() {
    return providesBackgroundBGReportJobInfo(module);
  }

  public static SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesBackgroundBGReportJobInfoFactory(module);
  }

  public static BGReportScheduler.ReportType providesBackgroundBGReportJobInfo(
      SDKModuleCommon instance) {
    // A null from the module raises a NullPointerException here rather than later, where the value
    // is injected.
    return (BGReportScheduler.ReportType) Preconditions.checkNotNullFromProvides(
        instance.providesBackgroundBGReportJobInfo());
  }
}
