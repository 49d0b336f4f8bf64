/*
 * Supplies a Lifecycle built by SDKModuleCommon.providesBgReportServiceCallback from the
 * CompositeListener that implProvider yields. get resolves the listener first and casts it, then
 * hands the module and the listener to the static helper, which requires a non-null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.CompositeListener;
import app.telemetry.Lifecycle;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBgReportServiceCallbackFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * This provider is untyped, and its value must be a CompositeListener or get throws a
   * ClassCastException.
   */
  private final Provider implProvider;

  public SDKModuleCommon_ProvidesBgReportServiceCallbackFactory(
      SDKModuleCommon module, Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Lifecycle get() {
    return providesBgReportServiceCallback(
        module, (CompositeListener) implProvider.get());
  }

  public static SDKModuleCommon_ProvidesBgReportServiceCallbackFactory create(
      SDKModuleCommon module, Provider implProvider) {
    return new SDKModuleCommon_ProvidesBgReportServiceCallbackFactory(module, implProvider);
  }

  public static Lifecycle providesBgReportServiceCallback(
      SDKModuleCommon instance, CompositeListener impl) {
    // Throws a NullPointerException if the module returns null.
    return (Lifecycle) Preconditions.checkNotNullFromProvides(
        instance.providesBgReportServiceCallback(impl));
  }
}
