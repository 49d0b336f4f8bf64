/*
 * Assembles a PowerReporter from an application Context, a BatteryReportHolder and a
 * ForegroundTracker. get() resolves each of the three providers and hands the values to the
 * module's providesPowerReport through the static helper, so both routes share the same null
 * check.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.BatteryReportHolder;
import app.telemetry.ForegroundTracker;
import app.telemetry.PowerReporter;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SDKModuleCommon_ProvidesPowerReportFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider appContextProvider;

  private final Provider batteryReportProvider;

  private final Provider appVisibilityMonitorProvider;

  /**
   * Only stores the providers; none is resolved until get(). The three arguments are all raw
   * Provider, so swapping two of them still compiles and fails only at a cast in get().
   */
  public SDKModuleCommon_ProvidesPowerReportFactory(SDKModuleCommon module,
      Provider appContextProvider, Provider batteryReportProvider,
      Provider appVisibilityMonitorProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.batteryReportProvider = batteryReportProvider;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public PowerReporter get() {
    // Resolves the providers left to right on every call and casts each one to its expected type.
    // This class keeps nothing between calls, so each get() goes through the module again.
    return providesPowerReport(module, (Context) appContextProvider.get(),
        (BatteryReportHolder) batteryReportProvider.get(),
        (ForegroundTracker) appVisibilityMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesPowerReportFactory create(SDKModuleCommon module,
      Provider appContextProvider, Provider batteryReportProvider,
      Provider appVisibilityMonitorProvider) {
    return new SDKModuleCommon_ProvidesPowerReportFactory(module, appContextProvider, batteryReportProvider, appVisibilityMonitorProvider);
  }

  public static PowerReporter providesPowerReport(SDKModuleCommon instance, Context appContext,
      BatteryReportHolder batteryReportHolder, ForegroundTracker appVisibilityMonitor) {
    // A null PowerReporter from the module raises NullPointerException here.
    return (PowerReporter) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesPowerReport(appContext, batteryReportHolder, appVisibilityMonitor));
  }
}
