/*
 * Builds a VideoTestController from a main-thread ThreadHandler, a VideoTestHarness and a
 * VideoTestComponentHolder, all fetched from Providers on every get() call. The static helper
 * forwards them to SDKModule.providesVideoTestController and rejects a null result, and nothing is
 * cached in the factory.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ThreadHandler;
import app.telemetry.VideoTestHarness;

import com.dranenor.speedtest.sdk.internal.VideoTestController;
import com.dranenor.speedtest.sdk.video.VideoTestComponentHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a VideoTestController. The main-thread handler and the harness are separate Providers
 * whose types are distinct, ThreadHandler and VideoTestHarness, so only their casts keep them
 * apart.
 */
public final class SDKModule_ProvidesVideoTestControllerFactory implements Provider {
   private final SDKModule module;
   /**
    * Its value is cast to ThreadHandler and becomes the first module argument.
    */
   private final Provider mainThreadHandlerProvider;
   private final Provider videoTestHarnessProvider;
   /**
    * Its value is passed as the VideoTestComponentHolder, the last argument.
    */
   private final Provider videoTestComponentHolderProvider;

   public SDKModule_ProvidesVideoTestControllerFactory(SDKModule module, Provider mainThreadHandlerProvider, Provider videoTestHarnessProvider, Provider videoTestComponentHolderProvider) {
      this.module = module;
      this.mainThreadHandlerProvider = mainThreadHandlerProvider;
      this.videoTestHarnessProvider = videoTestHarnessProvider;
      this.videoTestComponentHolderProvider = videoTestComponentHolderProvider;
   }

   @Override
   public VideoTestController get() {
      // Providers are queried in order handler, harness, holder; a throw from one skips the rest
      // and the module call.
      return providesVideoTestController(this.module, (ThreadHandler)this.mainThreadHandlerProvider.get(), (VideoTestHarness)this.videoTestHarnessProvider.get(), (VideoTestComponentHolder)this.videoTestComponentHolderProvider.get());
   }

   public static SDKModule_ProvidesVideoTestControllerFactory create(SDKModule module, Provider mainThreadHandlerProvider, Provider videoTestHarnessProvider, Provider videoTestComponentHolderProvider) {
      return new SDKModule_ProvidesVideoTestControllerFactory(module, mainThreadHandlerProvider, videoTestHarnessProvider, videoTestComponentHolderProvider);
   }

   public static VideoTestController providesVideoTestController(SDKModule module, ThreadHandler mainThreadHandler, VideoTestHarness videoTestHarness, VideoTestComponentHolder videoTestComponentHolder) {
      // Throws a NullPointerException if the module returns null.
      return (VideoTestController)Preconditions.checkNotNullFromProvides(module.providesVideoTestController(mainThreadHandler, videoTestHarness, videoTestComponentHolder));
   }
}
