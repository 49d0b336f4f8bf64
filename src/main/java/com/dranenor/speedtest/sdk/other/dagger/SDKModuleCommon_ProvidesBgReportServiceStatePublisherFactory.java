/*
 * Supplies a BackgroundReportServiceStatePublisher by passing the CompositeListener from
 * implProvider to SDKModuleCommon.providesBgReportServiceStatePublisher. It has the same shape as
 * the Lifecycle factory that takes the same listener type: get resolves and casts the listener,
 * then the static helper calls the module and null-checks the result. The constructor and create
 * only store the module and the provider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.CompositeListener;
import app.telemetry.BackgroundReportServiceStatePublisher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBgReportServiceStatePublisherFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * This is a raw Provider, and a value that is not a CompositeListener makes get fail with a
   * ClassCastException.
   */
  private final Provider implProvider;

  public SDKModuleCommon_ProvidesBgReportServiceStatePublisherFactory(
      SDKModuleCommon module, Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BackgroundReportServiceStatePublisher get() {
    // The BackgroundReportServiceStatePublisher is built from the CompositeListener returned by implProvider on
    // this call, so sharing that listener depends on how implProvider is scoped.
    return providesBgReportServiceStatePublisher(
        module, (CompositeListener) implProvider.get());
  }

  public static SDKModuleCommon_ProvidesBgReportServiceStatePublisherFactory create(
      SDKModuleCommon module, Provider implProvider) {
    return new SDKModuleCommon_ProvidesBgReportServiceStatePublisherFactory(module, implProvider);
  }

  public static BackgroundReportServiceStatePublisher providesBgReportServiceStatePublisher(
      SDKModuleCommon instance, CompositeListener impl) {
    // A null from the module throws a NullPointerException.
    return (BackgroundReportServiceStatePublisher) Preconditions.checkNotNullFromProvides(
        instance.providesBgReportServiceStatePublisher(impl));
  }
}
