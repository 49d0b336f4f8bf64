package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the WorkManager from a Context, through SDKModule.providesWorkManager.
 */
public final class SDKModule_ProvidesWorkManagerFactory implements Provider {
   private final SDKModule module;
   private final Provider contextProvider;

   public SDKModule_ProvidesWorkManagerFactory(SDKModule module, Provider contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public WorkManager get() {
      return providesWorkManager(this.module, (Context)this.contextProvider.get());
   }

   public static SDKModule_ProvidesWorkManagerFactory create(SDKModule module, Provider contextProvider) {
      return new SDKModule_ProvidesWorkManagerFactory(module, contextProvider);
   }

   public static WorkManager providesWorkManager(SDKModule module, Context context) {
      return (WorkManager)Preconditions.checkNotNullFromProvides(module.providesWorkManager(context));
   }
}
