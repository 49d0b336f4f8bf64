/*
 * Supplies a ForegroundServiceSwitch by calling SDKModule.providesForegroundServiceSwitch on each
 * get() call, with no dependencies and nothing cached.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.ForegroundServiceSwitch;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvidesForegroundServiceSwitchFactory implements Provider {
   private final SDKModule module;

   public SDKModule_ProvidesForegroundServiceSwitchFactory(SDKModule module) {
      this.module = module;
   }

   @Override
   public ForegroundServiceSwitch get() {
      return providesForegroundServiceSwitch(this.module);
   }

   public static SDKModule_ProvidesForegroundServiceSwitchFactory create(SDKModule module) {
      return new SDKModule_ProvidesForegroundServiceSwitchFactory(module);
   }

   public static ForegroundServiceSwitch providesForegroundServiceSwitch(SDKModule module) {
      // A null return from the module becomes a NullPointerException here rather than a null
      // handed to callers.
      return (ForegroundServiceSwitch)Preconditions.checkNotNullFromProvides(module.providesForegroundServiceSwitch());
   }
}
