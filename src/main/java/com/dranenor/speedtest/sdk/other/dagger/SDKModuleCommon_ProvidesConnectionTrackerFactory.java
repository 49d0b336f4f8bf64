/*
 * Supplies a ConnectionTracker that SDKModuleCommon.providesConnectionTracker builds from a
 * Context, a ForegroundTracker, an ExecutorService, a ServiceStateConverter and a
 * PermissionChecker. get resolves the five providers in field order, casts each raw value and
 * hands them to the static helper, which calls the module and rejects null. Only the module and
 * the providers are stored, so each get returns whatever the module produces for freshly resolved
 * dependencies.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ForegroundTracker;
import app.telemetry.PermissionChecker;
import app.telemetry.ServiceStateConverter;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.ConnectionTracker;

import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesConnectionTrackerFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Its value is cast to ForegroundTracker and passed second, after the context.
   */
  private final Provider appVisibilityMonitorProvider;

  /**
   * Must yield a java.util.concurrent.ExecutorService, which the module receives as its executor
   * argument.
   */
  private final Provider serialBackgroundWorkerProvider;

  /**
   * Its value is cast to ServiceStateConverter, and a binding of another type fails in get, not at
   * construction.
   */
  private final Provider serviceStateReportFactoryProvider;

  /**
   * Its value is cast to PermissionChecker, the same type the combined cell network monitor
   * factory requests.
   */
  private final Provider permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesConnectionTrackerFactory(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider appVisibilityMonitorProvider,
      Provider serialBackgroundWorkerProvider,
      Provider serviceStateReportFactoryProvider,
      Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ConnectionTracker get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the rest from
    // being resolved.
    return providesConnectionTracker(
        module,
        (Context) contextProvider.get(),
        (ForegroundTracker) appVisibilityMonitorProvider.get(),
        (ExecutorService) serialBackgroundWorkerProvider.get(),
        (ServiceStateConverter) serviceStateReportFactoryProvider.get(),
        (PermissionChecker) permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesConnectionTrackerFactory create(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider appVisibilityMonitorProvider,
      Provider serialBackgroundWorkerProvider,
      Provider serviceStateReportFactoryProvider,
      Provider permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesConnectionTrackerFactory(
        module,
        contextProvider,
        appVisibilityMonitorProvider,
        serialBackgroundWorkerProvider,
        serviceStateReportFactoryProvider,
        permissionsCheckerProvider);
  }

  public static ConnectionTracker providesConnectionTracker(
      SDKModuleCommon instance,
      Context context,
      ForegroundTracker appVisibilityMonitor,
      ExecutorService serialBackgroundWorker,
      ServiceStateConverter serviceStateReportFactory,
      PermissionChecker permissionsChecker) {
    // Throws a NullPointerException if the module returns null.
    return (ConnectionTracker) Preconditions.checkNotNullFromProvides(
        instance.providesConnectionTracker(
            context,
            appVisibilityMonitor,
            serialBackgroundWorker,
            serviceStateReportFactory,
            permissionsChecker));
  }
}
