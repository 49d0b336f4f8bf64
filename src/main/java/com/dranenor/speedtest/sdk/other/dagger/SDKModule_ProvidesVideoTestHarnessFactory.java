/*
 * Supplies a VideoTestHarness by calling SDKModule.providesVideoTestHarness on every get() call,
 * with nothing cached in the factory.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.VideoTestHarness;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the VideoTestHarness used as the video test harness. It depends only on the
 * module.
 */
public final class SDKModule_ProvidesVideoTestHarnessFactory implements Provider {
   private final SDKModule module;

   public SDKModule_ProvidesVideoTestHarnessFactory(SDKModule module) {
      this.module = module;
   }

   @Override
   public VideoTestHarness get() {
      return providesVideoTestHarness(this.module);
   }

   public static SDKModule_ProvidesVideoTestHarnessFactory create(SDKModule module) {
      return new SDKModule_ProvidesVideoTestHarnessFactory(module);
   }

   public static VideoTestHarness providesVideoTestHarness(SDKModule module) {
      // checkNotNullFromProvides turns a null result from the module into a NullPointerException,
      // so get() never returns null.
      return (VideoTestHarness)Preconditions.checkNotNullFromProvides(module.providesVideoTestHarness());
   }
}
