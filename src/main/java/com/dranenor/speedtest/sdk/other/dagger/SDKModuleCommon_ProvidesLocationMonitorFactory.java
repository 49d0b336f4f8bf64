/*
 * Supplies LocationUpdates by passing a Context and a PermissionChecker to
 * SDKModuleCommon.providesLocationMonitor. It uses the same input types as the two IMS monitor
 * factories and differs only in the module method it calls. get() resolves both providers on each
 * call and delegates to the static method, which adds the null check.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationUpdates;
import app.telemetry.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesLocationMonitorFactory implements Provider<LocationUpdates> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesLocationMonitorFactory(SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationUpdates get() {
    // The Context is fetched before the PermissionChecker, and both are fetched again on every
    // call.
    return providesLocationMonitor(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesLocationMonitorFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesLocationMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static LocationUpdates providesLocationMonitor(SDKModuleCommon instance, Context context,
      PermissionChecker permissionsChecker) {
    // A null LocationUpdates from the module makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning it.
    return (LocationUpdates) Preconditions.checkNotNullFromProvides(instance.providesLocationMonitor(context, permissionsChecker));
  }
}
