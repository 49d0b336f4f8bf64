/*
 * Obtains a ReportDaoProvider by fetching an SDKSQLiteDatabase from its provider and passing it to
 * SDKModuleCommon.providesDaoAccessor on every get().
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportDaoProvider;

import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesDaoAccessorFactory implements Provider<ReportDaoProvider> {
  private final SDKModuleCommon module;

  private final Provider<SDKSQLiteDatabase> dbProvider;

  public SDKModuleCommon_ProvidesDaoAccessorFactory(SDKModuleCommon module,
      Provider<SDKSQLiteDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportDaoProvider get() {
    // The database is looked up first, so any exception from the database provider propagates out
    // of get() and the module method is never reached.
    return providesDaoAccessor(module, dbProvider.get());
  }

  public static SDKModuleCommon_ProvidesDaoAccessorFactory create(SDKModuleCommon module,
      Provider<SDKSQLiteDatabase> dbProvider) {
    return new SDKModuleCommon_ProvidesDaoAccessorFactory(module, dbProvider);
  }

  public static ReportDaoProvider providesDaoAccessor(SDKModuleCommon instance,
      SDKSQLiteDatabase db) {
    // Rejects a null result with NullPointerException.
    return (ReportDaoProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesDaoAccessor(db));
  }
}
