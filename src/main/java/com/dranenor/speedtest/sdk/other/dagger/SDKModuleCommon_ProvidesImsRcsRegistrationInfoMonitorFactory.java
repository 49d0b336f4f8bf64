package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.MarkerInterface2;
import app.telemetry.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Counterpart of the MmTel factory for the Rcs monitor. It returns a MarkerInterface2 built from
 * the same two inputs, a Context and a PermissionChecker.
 */
public final class SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory implements Provider<MarkerInterface2> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory(SDKModuleCommon module,
      Provider<Context> contextProvider, Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public MarkerInterface2 get() {
    return providesImsRcsRegistrationInfoMonitor(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  /**
   * The parameter here is named permissionCheckerProvider, but it fills the
   * permissionsCheckerProvider field. Both names refer to the same dependency.
   */
  public static SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory(module, contextProvider, permissionCheckerProvider);
  }

  public static MarkerInterface2 providesImsRcsRegistrationInfoMonitor(SDKModuleCommon instance,
      Context context, PermissionChecker permissionChecker) {
    return (MarkerInterface2) Preconditions.checkNotNullFromProvides(instance.providesImsRcsRegistrationInfoMonitor(context, permissionChecker));
  }
}
