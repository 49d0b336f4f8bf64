/*
 * Supplies an SDKSQLiteDatabase by fetching a Context from its Provider and passing it to
 * SDKModule.providesSQLiteDatabase, on every get() call.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvidesSQLiteDatabaseFactory implements Provider {
   private final SDKModule module;
   private final Provider contextProvider;

   public SDKModule_ProvidesSQLiteDatabaseFactory(SDKModule module, Provider contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public SDKSQLiteDatabase get() {
      // The Context is looked up again and the module method called again each time; the factory
      // itself does not keep one database.
      return providesSQLiteDatabase(this.module, (Context)this.contextProvider.get());
   }

   public static SDKModule_ProvidesSQLiteDatabaseFactory create(SDKModule module, Provider contextProvider) {
      return new SDKModule_ProvidesSQLiteDatabaseFactory(module, contextProvider);
   }

   public static SDKSQLiteDatabase providesSQLiteDatabase(SDKModule module, Context context) {
      // A null database from the module becomes a NullPointerException here.
      return (SDKSQLiteDatabase)Preconditions.checkNotNullFromProvides(module.providesSQLiteDatabase(context));
   }
}
