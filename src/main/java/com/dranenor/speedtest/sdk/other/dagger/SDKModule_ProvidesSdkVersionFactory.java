/*
 * Supplies an SdkVersionDataSource from SDKModule.providesSdkVersion, calling it afresh on every
 * get() with no dependencies.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.SdkVersionDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvidesSdkVersionFactory implements Provider {
   private final SDKModule module;

   public SDKModule_ProvidesSdkVersionFactory(SDKModule module) {
      this.module = module;
   }

   @Override
   public SdkVersionDataSource get() {
      return providesSdkVersion(this.module);
   }

   public static SDKModule_ProvidesSdkVersionFactory create(SDKModule module) {
      return new SDKModule_ProvidesSdkVersionFactory(module);
   }

   public static SdkVersionDataSource providesSdkVersion(SDKModule module) {
      // checkNotNullFromProvides rejects a null result with a NullPointerException.
      return (SdkVersionDataSource)Preconditions.checkNotNullFromProvides(module.providesSdkVersion());
   }
}
