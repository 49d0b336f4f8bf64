package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportMarkerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ReportMarkerInterface used as the video test harness. It depends only on the
 * module.
 */
public final class SDKModule_ProvidesVideoTestHarnessFactory implements Provider {
   private final SDKModule module;

   public SDKModule_ProvidesVideoTestHarnessFactory(SDKModule module) {
      this.module = module;
   }

   @Override
   public ReportMarkerInterface get() {
      return providesVideoTestHarness(this.module);
   }

   public static SDKModule_ProvidesVideoTestHarnessFactory create(SDKModule module) {
      return new SDKModule_ProvidesVideoTestHarnessFactory(module);
   }

   public static ReportMarkerInterface providesVideoTestHarness(SDKModule module) {
      // A null harness from the module throws NullPointerException. It is never handed to the
      // controller factory as null.
      return (ReportMarkerInterface)Preconditions.checkNotNullFromProvides(module.providesVideoTestHarness());
   }
}
