/*
 * Supplies a BatteryReportHolder by calling SDKModuleCommon.providesBatteryReport, either through
 * get on an instance built by create or directly through the static helper. No result is cached,
 * so each get reaches the module again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.BatteryReportHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBatteryReportFactory
    implements Provider {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesBatteryReportFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public BatteryReportHolder get() {
    return providesBatteryReport(module);
  }

  public static SDKModuleCommon_ProvidesBatteryReportFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesBatteryReportFactory(module);
  }

  public static BatteryReportHolder providesBatteryReport(SDKModuleCommon instance) {
    // A null from the module becomes an immediate NullPointerException.
    return (BatteryReportHolder) Preconditions.checkNotNullFromProvides(
        instance.providesBatteryReport());
  }
}
