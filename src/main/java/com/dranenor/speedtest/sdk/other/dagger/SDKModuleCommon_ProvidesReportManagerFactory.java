/*
 * Creates the NotifyingReportManager from a single ExecutorService drawn from
 * serialBackgroundWorkerProvider, through the module's providesReportManager. The null check sits
 * in the static helper, so get() and direct callers behave the same.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.NotifyingReportManager;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SDKModuleCommon_ProvidesReportManagerFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * Must yield an ExecutorService; the cast in get() throws ClassCastException otherwise.
   */
  private final Provider serialBackgroundWorkerProvider;

  public SDKModuleCommon_ProvidesReportManagerFactory(SDKModuleCommon module,
      Provider serialBackgroundWorkerProvider) {
    this.module = module;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public NotifyingReportManager get() {
    // The provider is asked again on every call, and no manager is held here between calls.
    return providesReportManager(module, (ExecutorService) serialBackgroundWorkerProvider.get());
  }

  public static SDKModuleCommon_ProvidesReportManagerFactory create(SDKModuleCommon module,
      Provider serialBackgroundWorkerProvider) {
    return new SDKModuleCommon_ProvidesReportManagerFactory(module, serialBackgroundWorkerProvider);
  }

  public static NotifyingReportManager providesReportManager(SDKModuleCommon instance,
      ExecutorService serialBackgroundWorker) {
    // A null manager from the module raises NullPointerException instead of being returned.
    return (NotifyingReportManager) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesReportManager(serialBackgroundWorker));
  }
}
