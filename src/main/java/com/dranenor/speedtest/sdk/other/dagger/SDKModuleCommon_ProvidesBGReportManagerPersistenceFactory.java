/*
 * Supplies a ReportHolder to a Dagger graph by calling
 * SDKModuleCommon.providesBGReportManagerPersistence with the ReportSink that settingsDbProvider
 * yields. get resolves that sink again on each call and passes it to the static helper, which
 * rejects a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportHolder;
import app.telemetry.ReportSink;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * This is an untyped provider, and get casts its value to ReportSink, so a value of any other
   * type fails there with a ClassCastException.
   */
  private final Provider settingsDbProvider;

  public SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory(
      SDKModuleCommon module, Provider settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public ReportHolder get() {
    return providesBGReportManagerPersistence(module, (ReportSink) settingsDbProvider.get());
  }

  public static SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory create(
      SDKModuleCommon module, Provider settingsDbProvider) {
    return new SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory(
        module, settingsDbProvider);
  }

  public static ReportHolder providesBGReportManagerPersistence(
      SDKModuleCommon instance, ReportSink persistenceInfoSource) {
    return (ReportHolder) Preconditions.checkNotNullFromProvides(
        instance.providesBGReportManagerPersistence(persistenceInfoSource));
  }
}
