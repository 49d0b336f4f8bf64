/*
 * Produces a ReportSerializer from a Context and a PermissionChecker through
 * SDKModuleCommon.providesEnvironmentReport. get() resolves both providers, Context first, then
 * calls the module; the static providesEnvironmentReport does the same for callers that already
 * hold the two objects.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PermissionChecker;
import app.telemetry.ReportSerializer;

import android.content.Context;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesEnvironmentReportFactory implements Provider<ReportSerializer> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesEnvironmentReportFactory(SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ReportSerializer get() {
    return providesEnvironmentReport(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call yields a separate factory sharing only the
   * module and providers passed in.
   */
  public static SDKModuleCommon_ProvidesEnvironmentReportFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesEnvironmentReportFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static ReportSerializer providesEnvironmentReport(SDKModuleCommon instance,
      Context context, PermissionChecker permissionsChecker) {
    // A null serializer from the module throws NullPointerException.
    return (ReportSerializer) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesEnvironmentReport(context, permissionsChecker));
  }
}
