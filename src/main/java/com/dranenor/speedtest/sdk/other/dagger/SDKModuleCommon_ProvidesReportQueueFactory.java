/*
 * Produces a ReportQueue from a default ReportConfig and a ReportDaoProvider. Each is pulled from
 * its provider on every get() and passed to the module's providesReportQueue.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportConfig;
import app.telemetry.ReportDaoProvider;
import app.telemetry.ReportQueue;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SDKModuleCommon_ProvidesReportQueueFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * Its value is cast to ReportConfig. It is the first argument to the module.
   */
  private final Provider defaultConfigProvider;

  /**
   * Its value is cast to ReportDaoProvider. It is the second argument to the module.
   */
  private final Provider daoAccessorProvider;

  public SDKModuleCommon_ProvidesReportQueueFactory(SDKModuleCommon module,
      Provider defaultConfigProvider, Provider daoAccessorProvider) {
    this.module = module;
    this.defaultConfigProvider = defaultConfigProvider;
    this.daoAccessorProvider = daoAccessorProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ReportQueue get() {
    // Resolves the default config first, then the DAO accessor. This class keeps nothing between
    // calls.
    return providesReportQueue(module, (ReportConfig) defaultConfigProvider.get(), (ReportDaoProvider) daoAccessorProvider.get());
  }

  public static SDKModuleCommon_ProvidesReportQueueFactory create(SDKModuleCommon module,
      Provider defaultConfigProvider, Provider daoAccessorProvider) {
    return new SDKModuleCommon_ProvidesReportQueueFactory(module, defaultConfigProvider, daoAccessorProvider);
  }

  public static ReportQueue providesReportQueue(SDKModuleCommon instance,
      ReportConfig defaultConfig, ReportDaoProvider daoAccessor) {
    // If the module returns null, Dagger's check throws NullPointerException instead of returning
    // an empty queue reference.
    return (ReportQueue) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesReportQueue(defaultConfig, daoAccessor));
  }
}
