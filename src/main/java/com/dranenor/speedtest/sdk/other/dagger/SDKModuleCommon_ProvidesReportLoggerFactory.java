/*
 * Supplies the ReportLogBuffer by calling the module's providesReportLogger on each get(). It
 * needs no dependencies beyond the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportLogBuffer;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SDKModuleCommon_ProvidesReportLoggerFactory implements Provider {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesReportLoggerFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReportLogBuffer get() {
    return providesReportLogger(module);
  }

  public static SDKModuleCommon_ProvidesReportLoggerFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesReportLoggerFactory(module);
  }

  public static ReportLogBuffer providesReportLogger(SDKModuleCommon instance) {
    // Throws NullPointerException when the module returns null, so callers never receive a null
    // buffer.
    return (ReportLogBuffer) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesReportLogger());
  }
}
