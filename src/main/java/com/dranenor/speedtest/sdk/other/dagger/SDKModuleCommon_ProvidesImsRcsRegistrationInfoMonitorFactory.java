/*
 * Provides the ImsRcsRegistrationInfoMonitor by passing a Context and a PermissionChecker to
 * SDKModuleCommon.providesImsRcsRegistrationInfoMonitor. Its type is the Rcs input that the
 * ImsRegistrationCollector factory asks for. Providers are resolved only inside get(), and the
 * static method does the module call plus the null check.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ImsRcsRegistrationInfoMonitor;
import app.telemetry.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Counterpart of the MmTel factory for the Rcs monitor. It returns a ImsRcsRegistrationInfoMonitor built from
 * the same two inputs, a Context and a PermissionChecker.
 */
public final class SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory implements Provider<ImsRcsRegistrationInfoMonitor> {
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
  public ImsRcsRegistrationInfoMonitor get() {
    return providesImsRcsRegistrationInfoMonitor(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    // The parameter permissionCheckerProvider is stored in the field permissionsCheckerProvider;
    // both names refer to the same provider.
    return new SDKModuleCommon_ProvidesImsRcsRegistrationInfoMonitorFactory(module, contextProvider, permissionCheckerProvider);
  }

  public static ImsRcsRegistrationInfoMonitor providesImsRcsRegistrationInfoMonitor(SDKModuleCommon instance,
      Context context, PermissionChecker permissionChecker) {
    // A null from the module method raises a NullPointerException here instead of being returned
    // to whoever consumes this monitor.
    return (ImsRcsRegistrationInfoMonitor) Preconditions.checkNotNullFromProvides(instance.providesImsRcsRegistrationInfoMonitor(context, permissionChecker));
  }
}
