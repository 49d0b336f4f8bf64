/*
 * Supplies the ReportDefaults that SDKModuleCommon.providesClock returns, with get forwarding to
 * the static helper on every call and nothing cached in between.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportDefaults;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesClockFactory
    implements Provider {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesClockFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public ReportDefaults get() {
    return providesClock(module);
  }

  public static SDKModuleCommon_ProvidesClockFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesClockFactory(module);
  }

  public static ReportDefaults providesClock(SDKModuleCommon instance) {
    // Throws a NullPointerException if providesClock yields null, so callers never receive null
    // from this factory.
    return (ReportDefaults) Preconditions.checkNotNullFromProvides(
        instance.providesClock());
  }
}
