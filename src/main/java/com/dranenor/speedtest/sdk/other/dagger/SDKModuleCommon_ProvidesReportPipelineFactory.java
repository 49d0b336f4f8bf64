/*
 * Builds a LocationReporter2 from a Context, an ExecutorService and a NotifyingReportManager,
 * which is the type SDKModuleCommon_ProvidesReportManagerFactory returns. get() resolves the three
 * providers in order and passes their values to the module's providesReportPipeline through the
 * static helper, which rejects a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationReporter2;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.NotifyingReportManager;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SDKModuleCommon_ProvidesReportPipelineFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Must yield an ExecutorService; a plain Executor fails the cast in get().
   */
  private final Provider serialBackgroundWorkerProvider;

  /**
   * Must yield a NotifyingReportManager. Whether repeated calls share one manager depends only on
   * what this provider returns, because nothing is held in this class.
   */
  private final Provider reportManagerProvider;

  public SDKModuleCommon_ProvidesReportPipelineFactory(SDKModuleCommon module,
      Provider contextProvider, Provider serialBackgroundWorkerProvider,
      Provider reportManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.reportManagerProvider = reportManagerProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LocationReporter2 get() {
    // Resolves the providers left to right: context, then worker, then report manager. A wrong
    // type at any cast stops the call before the module runs.
    return providesReportPipeline(module, (Context) contextProvider.get(), (ExecutorService) serialBackgroundWorkerProvider.get(), (NotifyingReportManager) reportManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesReportPipelineFactory create(SDKModuleCommon module,
      Provider contextProvider, Provider serialBackgroundWorkerProvider,
      Provider reportManagerProvider) {
    return new SDKModuleCommon_ProvidesReportPipelineFactory(module, contextProvider, serialBackgroundWorkerProvider, reportManagerProvider);
  }

  public static LocationReporter2 providesReportPipeline(SDKModuleCommon instance, 
      Context context, ExecutorService serialBackgroundWorker,
      NotifyingReportManager reportManager) {
    // Throws NullPointerException if the module returns null.
    return (LocationReporter2) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesReportPipeline(context, serialBackgroundWorker, reportManager));
  }
}
