/*
 * Supplies a CompositeListener to a Dagger graph by asking
 * SDKModuleCommon.providesBGReportServiceStatePublisherImpl for it, with no dependency other than
 * the module. Nothing is cached here, so each get call runs the module method again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.CompositeListener;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory
    implements Provider {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public CompositeListener get() {
    return providesBGReportServiceStatePublisherImpl(module);
  }

  public static SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory(module);
  }

  public static CompositeListener providesBGReportServiceStatePublisherImpl(
      SDKModuleCommon instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never passes into the graph from here.
    return (CompositeListener) Preconditions.checkNotNullFromProvides(
        instance.providesBGReportServiceStatePublisherImpl());
  }
}
