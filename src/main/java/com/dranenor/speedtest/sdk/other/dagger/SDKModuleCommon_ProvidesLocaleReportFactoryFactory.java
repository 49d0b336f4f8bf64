/*
 * Provides a LocaleSnapshot.ReportFactory, the type nested in LocaleSnapshot, by passing a Context
 * to SDKModuleCommon.providesLocaleReportFactory. get() resolves the Context on each call and
 * delegates to the static method.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocaleSnapshot;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesLocaleReportFactoryFactory implements Provider<LocaleSnapshot.ReportFactory> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesLocaleReportFactoryFactory(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleSnapshot.ReportFactory get() {
    return providesLocaleReportFactory(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesLocaleReportFactoryFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesLocaleReportFactoryFactory(module, contextProvider);
  }

  public static LocaleSnapshot.ReportFactory providesLocaleReportFactory(SDKModuleCommon instance,
      Context context) {
    // A null result from the module throws a NullPointerException inside checkNotNullFromProvides,
    // before the cast to the nested LocaleSnapshot.ReportFactory type is applied.
    return (LocaleSnapshot.ReportFactory) Preconditions.checkNotNullFromProvides(instance.providesLocaleReportFactory(context));
  }
}
