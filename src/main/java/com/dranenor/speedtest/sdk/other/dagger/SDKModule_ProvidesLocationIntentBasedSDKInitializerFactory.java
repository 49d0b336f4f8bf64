/*
 * Builds a LocationIntentBasedSDKInitializer by taking a Context, a FusedClientProvider and a
 * PermissionChecker from their Providers and passing them to
 * SDKModule.providesLocationIntentBasedSDKInitializer. The static helper turns a null module
 * result into an exception, so get() either returns an initializer or throws.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PermissionChecker;
import app.telemetry.FusedClientProvider;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.LocationIntentBasedSDKInitializer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LocationIntentBasedSDKInitializer from a Context, a FusedClientProvider and a
 * PermissionChecker. Nothing is cached between get() calls.
 */
public final class SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory implements Provider {
   private final SDKModule module;
   private final Provider contextProvider;
   /**
    * A Provider whose value is itself a FusedClientProvider; get() unwraps only one level and
    * passes that object to the module.
    */
   private final Provider fusedClientProvider;
   private final Provider permissionsCheckerProvider;

   /**
    * Parameters are stored unchecked and in this order; the Provider types are raw, so passing
    * them in a different order still compiles.
    */
   public SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory(SDKModule module, Provider contextProvider, Provider fusedClientProvider, Provider permissionsCheckerProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.fusedClientProvider = fusedClientProvider;
      this.permissionsCheckerProvider = permissionsCheckerProvider;
   }

   @Override
   public LocationIntentBasedSDKInitializer get() {
      // Asks the context, then the fused-client, then the permissions Provider; a failure in any
      // of them means the module is not called.
      return providesLocationIntentBasedSDKInitializer(this.module, (Context)this.contextProvider.get(), (FusedClientProvider)this.fusedClientProvider.get(), (PermissionChecker)this.permissionsCheckerProvider.get());
   }

   public static SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory create(SDKModule module, Provider contextProvider, Provider fusedClientProvider, Provider permissionsCheckerProvider) {
      return new SDKModule_ProvidesLocationIntentBasedSDKInitializerFactory(module, contextProvider, fusedClientProvider, permissionsCheckerProvider);
   }

   /**
    * Usable directly with resolved dependencies, bypassing the Providers.
    */
   public static LocationIntentBasedSDKInitializer providesLocationIntentBasedSDKInitializer(SDKModule module, Context context, FusedClientProvider fusedClient, PermissionChecker permissionsChecker) {
      // checkNotNullFromProvides throws a NullPointerException if the module returns null.
      return (LocationIntentBasedSDKInitializer)Preconditions.checkNotNullFromProvides(module.providesLocationIntentBasedSDKInitializer(context, fusedClient, permissionsChecker));
   }
}
