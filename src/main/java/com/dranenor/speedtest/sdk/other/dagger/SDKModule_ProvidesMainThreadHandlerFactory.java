/*
 * Supplies a ThreadHandler by calling SDKModule.providesMainThreadHandler anew on every get()
 * call; the factory adds no caching or dependencies.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ThreadHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ThreadHandler bound under this name, and it depends only on the module.
 */
public final class SDKModule_ProvidesMainThreadHandlerFactory implements Provider {
   private final SDKModule module;

   public SDKModule_ProvidesMainThreadHandlerFactory(SDKModule module) {
      this.module = module;
   }

   @Override
   public ThreadHandler get() {
      return providesMainThreadHandler(this.module);
   }

   public static SDKModule_ProvidesMainThreadHandlerFactory create(SDKModule module) {
      return new SDKModule_ProvidesMainThreadHandlerFactory(module);
   }

   public static ThreadHandler providesMainThreadHandler(SDKModule module) {
      // A null return from the module is turned into a NullPointerException, so get() never hands
      // out null.
      return (ThreadHandler)Preconditions.checkNotNullFromProvides(module.providesMainThreadHandler());
   }
}
