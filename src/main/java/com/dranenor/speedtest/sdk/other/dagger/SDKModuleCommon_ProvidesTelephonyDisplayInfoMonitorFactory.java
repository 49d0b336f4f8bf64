/*
 * Builds a SubscriptionDisplayInfoTracker by calling
 * SDKModuleCommon.providesTelephonyDisplayInfoMonitor with three dependencies. The module and
 * three providers are stored at construction. get() resolves a Context, a TelemetryMarker and a
 * PermissionChecker, in that order, then passes them to the static helper, which calls the module
 * and throws NullPointerException if it returns null. Nothing is cached, so every get() call
 * reaches the module again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PermissionChecker;
import app.telemetry.SubscriptionDisplayInfoTracker;
import app.telemetry.TelemetryMarker;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory implements Provider<SubscriptionDisplayInfoTracker> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the TelemetryMarker that becomes the module's second argument, which the helper names
   * permissionsManager.
   */
  private final Provider<TelemetryMarker> permissionsManagerProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory(SDKModuleCommon module,
      Provider<Context> contextProvider, Provider<TelemetryMarker> permissionsManagerProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public SubscriptionDisplayInfoTracker get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are not called.
    return providesTelephonyDisplayInfoMonitor(module, contextProvider.get(), permissionsManagerProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider,
      Provider<TelemetryMarker> permissionsManagerProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesTelephonyDisplayInfoMonitorFactory(module, contextProvider, permissionsManagerProvider, permissionsCheckerProvider);
  }

  public static SubscriptionDisplayInfoTracker providesTelephonyDisplayInfoMonitor(
      SDKModuleCommon instance, Context context, TelemetryMarker permissionsManager,
      PermissionChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyDisplayInfoMonitor(context, permissionsManager, permissionsChecker));
  }
}
