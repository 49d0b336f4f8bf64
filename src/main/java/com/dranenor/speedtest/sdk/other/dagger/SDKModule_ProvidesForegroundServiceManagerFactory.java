/*
 * Builds a ForegroundServiceManager from four dependencies, a Context, an
 * AndroidPersistenceManager, a ForegroundServiceSwitch and a ForegroundTracker, each fetched from
 * its Provider on every get() call. The values are cast and passed to
 * SDKModule.providesForegroundServiceManager through a static helper that rejects null. The
 * factory caches nothing, so reuse of the manager depends on the Providers and the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ForegroundTracker;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceManager;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceSwitch;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Types are enforced only by the casts in get(), because the stored Providers are raw.
 */
public final class SDKModule_ProvidesForegroundServiceManagerFactory implements Provider {
   private final SDKModule module;
   private final Provider contextProvider;
   private final Provider persistenceManagerProvider;
   private final Provider foregroundServiceSwitchProvider;
   /**
    * Its value is passed as the ForegroundTracker, the last module argument.
    */
   private final Provider visibilityMonitorProvider;

   /**
    * Stores references without null checks; a null Provider fails later, inside get().
    */
   public SDKModule_ProvidesForegroundServiceManagerFactory(SDKModule module, Provider contextProvider, Provider persistenceManagerProvider, Provider foregroundServiceSwitchProvider, Provider visibilityMonitorProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.persistenceManagerProvider = persistenceManagerProvider;
      this.foregroundServiceSwitchProvider = foregroundServiceSwitchProvider;
      this.visibilityMonitorProvider = visibilityMonitorProvider;
   }

   @Override
   public ForegroundServiceManager get() {
      // Providers are asked in order context, persistence, switch, tracker; if one throws, the
      // ones after it are not called.
      return providesForegroundServiceManager(this.module, (Context)this.contextProvider.get(), (AndroidPersistenceManager)this.persistenceManagerProvider.get(), (ForegroundServiceSwitch)this.foregroundServiceSwitchProvider.get(), (ForegroundTracker)this.visibilityMonitorProvider.get());
   }

   /**
    * Same parameters and order as the constructor; it only wraps it.
    */
   public static SDKModule_ProvidesForegroundServiceManagerFactory create(SDKModule module, Provider contextProvider, Provider persistenceManagerProvider, Provider foregroundServiceSwitchProvider, Provider visibilityMonitorProvider) {
      return new SDKModule_ProvidesForegroundServiceManagerFactory(module, contextProvider, persistenceManagerProvider, foregroundServiceSwitchProvider, visibilityMonitorProvider);
   }

   public static ForegroundServiceManager providesForegroundServiceManager(SDKModule module, Context context, AndroidPersistenceManager persistenceManager, ForegroundServiceSwitch foregroundServiceSwitch, ForegroundTracker visibilityMonitor) {
      // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
      // get() never yields null.
      return (ForegroundServiceManager)Preconditions.checkNotNullFromProvides(module.providesForegroundServiceManager(context, persistenceManager, foregroundServiceSwitch, visibilityMonitor));
   }
}
