/*
 * Turns SDKModuleCommon.providesSubscriptionManagerReportFactory(Context) into a Provider of
 * SubscriptionReader. The constructor or create() stores the module and a Context provider, and
 * each get() resolves the Context, calls the module through the static helper and returns its
 * non-null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.SubscriptionReader;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory implements Provider<SubscriptionReader> {
  private final SDKModuleCommon module;

  /**
   * It is held as a Provider rather than a Context, so the Context is not resolved until get()
   * runs.
   */
  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionReader get() {
    return providesSubscriptionManagerReportFactory(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory(module, contextProvider);
  }

  public static SubscriptionReader providesSubscriptionManagerReportFactory(SDKModuleCommon instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionManagerReportFactory(context));
  }
}
