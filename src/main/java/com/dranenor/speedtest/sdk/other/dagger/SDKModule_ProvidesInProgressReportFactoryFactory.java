/*
 * Builds an InProgressReportFactory from an Executor, an ActiveReportFactory and a
 * LocationReporter2, fetched from their Providers on every get() call and passed to
 * SDKModule.providesInProgressReportFactory. The static helper rejects a null result, and the
 * factory itself keeps only the module and the three Providers.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationReporter2;
import app.telemetry.ActiveReportFactory;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvidesInProgressReportFactoryFactory implements Provider {
   private final SDKModule module;
   /**
    * Its value is used as a plain Executor, so the module receives no type-level guarantee about
    * how tasks are run.
    */
   private final Provider serialBackgroundWorkerProvider;
   private final Provider activeReportFactoryProvider;
   /**
    * Its value is cast to LocationReporter2 and passed as the third module argument.
    */
   private final Provider reportPipelineProvider;

   public SDKModule_ProvidesInProgressReportFactoryFactory(SDKModule module, Provider serialBackgroundWorkerProvider, Provider activeReportFactoryProvider, Provider reportPipelineProvider) {
      this.module = module;
      this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
      this.activeReportFactoryProvider = activeReportFactoryProvider;
      this.reportPipelineProvider = reportPipelineProvider;
   }

   @Override
   public InProgressReportFactory get() {
      // The Providers are queried left to right; a ClassCastException from a mis-bound Provider
      // stops the call before the module runs.
      return providesInProgressReportFactory(this.module, (Executor)this.serialBackgroundWorkerProvider.get(), (ActiveReportFactory)this.activeReportFactoryProvider.get(), (LocationReporter2)this.reportPipelineProvider.get());
   }

   public static SDKModule_ProvidesInProgressReportFactoryFactory create(SDKModule module, Provider serialBackgroundWorkerProvider, Provider activeReportFactoryProvider, Provider reportPipelineProvider) {
      return new SDKModule_ProvidesInProgressReportFactoryFactory(module, serialBackgroundWorkerProvider, activeReportFactoryProvider, reportPipelineProvider);
   }

   public static InProgressReportFactory providesInProgressReportFactory(SDKModule module, Executor serialBackgroundWorker, ActiveReportFactory activeReportFactory, LocationReporter2 reportPipeline) {
      // Throws a NullPointerException if the module returns null.
      return (InProgressReportFactory)Preconditions.checkNotNullFromProvides(module.providesInProgressReportFactory(serialBackgroundWorker, activeReportFactory, reportPipeline));
   }
}
